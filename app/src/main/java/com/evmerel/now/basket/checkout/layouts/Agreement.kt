/*
 * Renders the checkout section that lists three tappable agreement cards under a heading:
 * cancellation, sales agreement and pre-information. Each card is built by AgreementInfoSlot, a
 * stateless card that shows a title row with a forward arrow and a description cut to three lines,
 * and that only forwards its click. When a card is tapped, Agreements first runs the caller's
 * onClick and then sends a CheckoutAction.OnClickAgreements carrying that card's title and an
 * AgreementType. The caller therefore learns both that a card was pressed and which document was
 * chosen. The preview feeds one card a long multi-paragraph text to show the truncation.
 */
package com.evmerel.now.basket.checkout.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.checkout.CheckoutAction
import com.evmerel.now.core.enums.AgreementType

/**
 * Every card tap calls onClick before onAction. Whatever the caller does in onClick therefore
 * happens before the agreement action is dispatched, and swapping the two calls would change that
 * order. Neither callback is called anywhere else.
 */
@Composable
fun Agreements(
    onClick: () -> Unit,
    onAction: (CheckoutAction) -> Unit
) {
    // The context is captured during composition because the click lambdas run outside
    // composition, where stringResource cannot be called. Inside the handlers, context.getString
    // resolves the same resource ids that the cards display.
    val context = LocalContext.current

    // The background is applied before the padding, so the white colour also fills the 16dp side
    // insets and the 24dp top and bottom insets.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelColors.white)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.now_checkout_agreements_and_forms_title),
            modifier = Modifier.padding(bottom = 16.dp),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )

        // The cancellation card is paired with AgreementType.DISCLAIMER. The displayed title and
        // the title sent in the action both come from the same resource id, so they read the same
        // text.
        AgreementInfoSlot(
            title = stringResource(R.string.now_checkout_title_cancellation),
            description = stringResource(R.string.now_checkout_desc_cancellation),
            onClick = {
                onClick()
                onAction(
                    CheckoutAction.OnClickAgreements(
                        title = context.getString(R.string.now_checkout_title_cancellation),
                        agreementType = AgreementType.DISCLAIMER
                    )
                )
            }
        )

        // A Spacer has no content size, so its whole height comes from the bottom padding. This
        // leaves a 16dp gap between two cards.
        Spacer(modifier = Modifier.padding(bottom = 16.dp))

        // The sales agreement card is paired with AgreementType.SALES. Its click handler follows
        // the same onClick-then-onAction order as the other cards.
        AgreementInfoSlot(
            title = stringResource(R.string.now_checkout_title_sales_agreement),
            description = stringResource(R.string.now_checkout_desc_sales_agreement),
            onClick = {
                onClick()
                onAction(
                    CheckoutAction.OnClickAgreements(
                        title = context.getString(R.string.now_checkout_title_sales_agreement),
                        agreementType = AgreementType.SALES
                    )
                )
            }
        )

        // This gap separates the sales card from the pre-info card. No spacer follows the last
        // card, so the Column's 24dp bottom padding ends the section.
        Spacer(modifier = Modifier.padding(bottom = 16.dp))

        // The pre-information card is paired with AgreementType.PRE_INFO. This is the only place
        // that type is produced in this file.
        AgreementInfoSlot(
            title = stringResource(R.string.now_checkout_title_pre_info),
            description = stringResource(R.string.now_checkout_desc_pre_info),
            onClick = {
                onClick()
                onAction(
                    CheckoutAction.OnClickAgreements(
                        title = context.getString(R.string.now_checkout_title_pre_info),
                        agreementType = AgreementType.PRE_INFO
                    )
                )
            }
        )
    }
}

/**
 * AgreementInfoSlot is stateless and owns no behaviour of its own. It displays the given title and
 * description, and a tap anywhere on the card calls onClick. The card has no width modifier, but
 * the inner Row uses fillMaxWidth, so the card spreads to the full width offered by its parent.
 */
@Composable
fun AgreementInfoSlot(
    title: String,
    description: String,
    onClick: () -> Unit
) {
    // Clickability comes from Modifier.clickable rather than a Card onClick overload, so the whole
    // rectangular card area is the touch target. RectangleShape with a 1dp border in the lighter
    // colour marks the card's edge against the white section background.
    Card(
        modifier = Modifier
            .clickable(onClick = onClick),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = EvmerelColors.white
        ),
        border = BorderStroke(
            width = 1.dp, color = EvmerelColors.lighter
        )
    ) {
        // The Row has no bottom padding. The description's 10dp vertical padding supplies the
        // space under the title. SpaceBetween pushes the arrow to the end edge. Top alignment
        // keeps the arrow level with the first line when a long title wraps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The title has no maxLines, so a long title wraps onto more lines instead of being
            // cut.
            Text(
                text = title,
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6
            )
            // The arrow is fixed at 20dp. All three cards share the same contentDescription
            // resource, so accessibility services announce the same text for every arrow.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
                contentDescription = stringResource(id = R.string.now_checkout_agreement_content_desc),
                modifier = Modifier.size(20.dp)
            )
        }
        // The description shows at most three lines and ends with an ellipsis when longer. Its
        // 12dp horizontal padding matches the Row's 12dp start inset, so the title and description
        // line up on the left.
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            color = EvmerelColors.darker,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = EvmerelTypography.p12
        )
    }
}

/**
 * This preview is private and renders a single card inside 16dp of padding with a no-op click. It
 * exercises only the slot, not the Agreements section or its actions.
 */
@Composable
@Preview
private fun AgreementInfoSlotPreview() {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The long text contains "\n" breaks that count as line breaks. Even so, the three-line
        // limit cuts it inside the first paragraph, which shows how the ellipsis looks on real
        // agreement text.
        AgreementInfoSlot(
            title = "Cayma Hakkı",
            description = "Tüketici'nin Ürün'ü teslim aldığı tarihten itibaren otuz (30) gün içinde herhangi bir gerekçe göstermeksizin ve cezai şart ödemeksizin siparişten-Sözleşme'den cayma hakkı vardır. Ancak şu mal/hizmetlere ilişkin  sözleşmelerde, kullanılmamış/istifade edilmemiş olsalar dahi, kanunen cayma hakkı yoktur:   a) Tüketici'nin özel istekleri veya onun kişisel ihtiyaçları doğrultusunda hazırlanan mallar (üzerinde değişiklik/ilaveler yapılarak kişiye/kişisel ihtiyaçlara özel hale getirilenler, ALICI siparişine istinaden yurt içinden veya dışından ithal/temin edilen özel Ürünler dahil) b) kozmetik vb.leri ile çikolata vb. gıda maddeleri gibi çabuk bozulabilen veya son kullanma tarihi geçebilecek mallar c) yine kozmetik, mayo, iç giyim mamülleri vb. teslimden sonra ambalaj, bant, mühür, paket gibi koruyucu unsurları açılmış ve iadesi sağlık-hijyen açısından uygun olmayan mallar d) teslimden sonra başka ürünlerle karışan ve doğası gereği ayrıştırılması mümkün olmayan mallar e) ambalaj, bant, mühür, paket gibi koruyucu unsurları açılmış kitap, CD, DVD, ses ve görüntü kayıtları, yazılımlar vb. digital içerikli her türlü ürünler ile bilgisayar sarf malzemeleri; vi) elektronik ortamda anında ifa edilen tüm hizmetler ve tüketiciye anında teslim edilen her türlü gayri maddi mallar f) fiyatı finansal piyasalardaki dalgalanmalara bağlı olarak değişen ve satıcı veya sağlayıcının kontrolünde olmayan mal veya hizmetler g) abonelik sözleşmesi kapsamında sağlananlar dışında, gazete ve dergi gibi süreli yayınlar h) belirli bir tarihte veya dönemde yapılması gereken, konaklama, eşya taşıma, araba kiralama, yiyecek-içecek tedariki, eğlence veya dinlenme amacıyla yapılan boş zamanın değerlendirilmesi hizmeti i) ALICI onayı ile cayma hakkı süresi içinde ifasına başlanan hizmetler ve j) genel olarak ilgili mevzuat uyarınca mesafeli satış kapsamı dışında kabul edilen diğer mal-hizmetler ile ALICI'nın ticari/mesleki amaçla satın alma yaptığı haller. \n\nKanunen cayma hakkı olan hallerde, cayma süresi içinde mal, işleyişine, teknik özelliklerine ve kullanım talimatlarına uygun bir şekilde kullanılmadığı için meydana gelen değişiklik ve bozulmalardan kanun gereği Tüketici sorumlu olup bu sebeple Ürün'e ilişkin cayma hakkını kaybedebileceği gibi, ihtiyaren kabul ettiğimiz takdirde Ürün bedelinden değişiklik / bozulma kadar indirim yapmak hakkımız vardır.\nCayma halinde ilgili Ürün'ün azami yedi (7) gün içerisinde geri gönderilmesi zorunludur; anlaşmalı kargo firmalarımız Yurtiçi Kargo’nun (Tüketici'ye Ürün teslimatını yapmış veya bir başka yakın) şubesinden tarafımıza ücretsiz gönderilmesi mümkündür. \nCayma hususundaki açık bildirim yukarıdaki iletişim adreslerimize, mektup, elektronik posta, telefon gibi araçlar ile yapılabilir. Bu hakkın kullanılması halinde, anılan bildirimin yanısıra Ürün'ün tarafımıza gönderildiğine ilişkin kargo teslim tutanağı örneği ile (vergi mevzuatı uyarınca) irsaliye/fatura aslının iadesi, faturası kurumlar adına düzenlenen Ürün iadelerinde iade faturası kesilmesi, ayrıca iade edilecek Ürün'lerin kutusu, ambalajı, varsa standart aksesuarları ile birlikte eksiksiz ve hasarsız olarak tarafımıza iletilmesi gerekmektedir. \nKanunen cayma hakkı öngörülmemiş hallerde cayma hakkından faydalanılamayacağı gibi bu hakkın usulüne uygun veya zamanında kullanılmadığı durumlarda Tüketici cayma hakkını kaybeder. \nYukarıda belirtilen gereklerin Tüketici tarafından süresinde ve usulunce yerine getirilmesi kaydı ile, cayma bildiriminin Şirketimize ulaştığı tarihten itibaren 14 gün içinde, Ürün bedeli ve varsa Ürün'ün teslim masrafları, Ürün'ü satın alırken kullandığı ödeme aracına uygun bir şekilde Tüketici'ye iade edilir. Ancak, cayma hakkının sipariş konusu ürünlerin tamamı için kullanıldığı haller ile bir kısmı için kullanıldığı durumlarda (Tüketicinin istifade ettiği) Şirketimiz kargo bedava (teslim) kampanyası ve/veya indirim/iskonto kampanyası (bedelsiz, diğer değişle hediye ürün alabilme de bu anlamdadır, 3 al 2 öde gibi) asgari tutarının altına düşülmesi halinde, ilgili kampanya kapsamında tahsil edilmemiş teslim-kargo bedeli ve uygulanan indirim/iskonto tutarının (keza bedelsiz ürünün bedelinin) tamamı Tüketiciye iade edilecek tutardan mahsup edilerek Tüketici’den alınır (Teslim-kargo ücreti tahsil edilmiş olunan hallerde bunun ücreti mahsup olunmamak sureti ile iade edilir); Tüketici'nin alışverişi neticesinde kazandığı bir (sanal/fiziki) hediye çeki vb. varsa tamamı iptal olunur, kullandığı (sanal/fiziki) hediye çeki vb. varsa bunun tutarının tamamı iade edilecek meblağdan mahsup edilerek geri alınır. Mahsubun yetmediği hallerde Tüketici'nin alışverişindeki ödeme aracından (kredi kartı vb. dahil) tahsilat yapılır. \n\nBu hükümler, cayma hakkının kullanıldığı hallerin yanısıra, ayıplı ürünler hariç ürün iadesinin söz konusu olduğu diğer tüm hallerde de aynen tatbik edilir. Şirketimizin, yine kanuna uygun cayma halleri ve diğer sipariş-Sözleşme iptallerinde Tüketici'den, tarafınca İNTERNET SİTESİ'nde kazanılmış ve/veya Ürün bedeli ödemesinde indirim vb. amaçla kullanılmış her türlü ödül puanı vb.nin parasal değerleri için (de) geçerli tahsil-mahsup hakları dahil akdi ve kanuni hak-yükümlülükleri ayrıca mevcut ve saklıdır. \n\nİNTERNET SİTESİ'nde işlem güvenliği, bilgilerin korunması, gizliliği, işlenmesi-kullanımı ve ticari elektronik iletişimler ile ilgili hususlarda Şirketimiz ve Tüketici içingeçerli cari kurallar-şartlar aşağıda bilginize sunulmuştur. Tüketici dilediği her zaman bu konularda belirtilen iletişim araçları ile Şirketimize ulaşarak danışabilir. \n\nŞirketimiz İstanbul Ticaret Odası (İTO) üyesidir, ITO'nun meslek ile ilgili davranış kurallarını edinebileceğiniz elektronik iletişim bilgileri de şöyledir: (www.ito.org.tr, Telefon: 444 0 486). \n\nYukarıda-aşağıda yer alan bilgilendirmeler ile Sözleşme'yi İNTERNET SİTESİ'nde onaylayarak kabulünüzden sonra tüm bunları sipariş teyidiniz ile birlikte belirttiğiniz e-posta (mail) adresinize göndereceğimizden cihazına kaydedip saklayarak her zaman erişebileceğiniz gibi, ilgili yasalar çerçevesinde ve azami üç yıl süre ile Şirketimiz nezdindeki sistemlerde muhafaza edileceklerdir.",
            onClick = {}
        )
    }
}
