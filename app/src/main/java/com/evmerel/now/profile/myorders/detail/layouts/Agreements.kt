/*
 * Builds the agreements section of an order-detail screen: a heading followed by three tappable
 * agreement cards stacked in a white, padded column. AgreementInfoSlot draws one bordered card
 * with a title row and a short description. Agreements fills three of these cards from string
 * resources and links each one to an AgreementType. A tap on any card first calls the caller's
 * onClick and then sends a MyOrdersDetailAction.OnClickAgreements carrying that card's title and
 * type to onAction. A preview shows one card with a very long description so the three-line
 * truncation can be checked.
 */
package com.evmerel.now.profile.myorders.detail.layouts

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
import com.evmerel.now.core.enums.AgreementType
import com.evmerel.now.profile.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.R

/**
 * Caller supplies two callbacks. onClick takes no arguments and fires on every card tap. onAction
 * receives the typed action that says which agreement was chosen, so a single handler can tell the
 * three cards apart.
 */
@Composable
fun Agreements(
    onClick: () -> Unit,
    onAction: (MyOrdersDetailAction) -> Unit,
) {
    // The context is read here because the click lambdas run outside composition, where the
    // composable stringResource cannot be called. Calling getString on the captured context at tap
    // time uses the same resource id as the displayed title, so the action's title matches the
    // card the user sees.
    val context = LocalContext.current

    // The column spans the full width with a white background, 16dp horizontal and 24dp vertical
    // padding. The heading and cards stack from the top and align to the start edge.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(EvmerelColors.white)
                .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Section heading; its 16dp bottom padding is the only gap between it and the first card.
        Text(
            text = stringResource(R.string.my_orders_detail_agreements_and_forms_title),
            modifier =
                Modifier
                    .padding(bottom = 16.dp),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5,
        )

        // Cancellation card, mapped to AgreementType.DISCLAIMER. In every card, onClick() runs
        // before onAction, so anything the caller does in onClick happens before the action
        // handler sees the selection. Keep this order if those effects depend on it.
        AgreementInfoSlot(
            title = stringResource(R.string.my_orders_detail_title_cancellation),
            description = stringResource(R.string.my_orders_detail_desc_cancellation),
            onClick = {
                onClick()

                onAction(
                    MyOrdersDetailAction.OnClickAgreements(
                        title = context.getString(R.string.my_orders_detail_title_cancellation),
                        agreementType = AgreementType.DISCLAIMER,
                    ),
                )
            },
        )

        // This Spacer has no size of its own, so its 16dp bottom padding alone sets its height.
        // That gives a 16dp gap between cards, the same as the gap below the heading.
        Spacer(
            modifier =
                Modifier
                    .padding(bottom = 16.dp),
        )

        // Sales agreement card, mapped to AgreementType.SALES. The display title and the action
        // title come from the same resource id.
        AgreementInfoSlot(
            title = stringResource(R.string.my_orders_detail_title_sales_agreement),
            description = stringResource(R.string.my_orders_detail_desc_sales_agreement),
            onClick = {
                onClick()

                onAction(
                    MyOrdersDetailAction.OnClickAgreements(
                        title = context.getString(R.string.my_orders_detail_title_sales_agreement),
                        agreementType = AgreementType.SALES,
                    ),
                )
            },
        )

        // Same 16dp gap as above, placed between the second and third cards.
        Spacer(
            modifier =
                Modifier
                    .padding(bottom = 16.dp),
        )

        // Pre-information card, mapped to AgreementType.PRE_INFO. No spacer follows it, so the
        // column's 24dp bottom padding ends the section.
        AgreementInfoSlot(
            title = stringResource(R.string.my_orders_detail_title_pre_info),
            description = stringResource(R.string.my_orders_detail_desc_pre_info),
            onClick = {
                onClick()

                onAction(
                    MyOrdersDetailAction.OnClickAgreements(
                        title = context.getString(R.string.my_orders_detail_title_pre_info),
                        agreementType = AgreementType.PRE_INFO,
                    ),
                )
            },
        )
    }
}

/**
 * Draws one agreement entry as a card and takes its content only from its parameters. It holds no
 * state and builds no action itself; the caller's onClick decides what a tap means.
 */
@Composable
fun AgreementInfoSlot(
    title: String,
    description: String,
    onClick: () -> Unit,
) {
    // The clickable modifier is on the Card itself, so a tap anywhere on it, description included,
    // calls onClick. The card's modifier sets no width; the inner Row's fillMaxWidth stretches the
    // card to the width offered by the parent. The card has square corners and a 1dp light border,
    // and its content stacks vertically.
    Card(
        modifier = Modifier.clickable { onClick() },
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = EvmerelColors.white),
        border = BorderStroke(1.dp, color = EvmerelColors.lighter),
    ) {
        // SpaceBetween pins the arrow to the end edge however short the title is. Top alignment
        // keeps the arrow level with the first line when the title wraps. The row has no bottom
        // padding because the description's 10dp vertical padding makes the gap below it.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The title is not capped or truncated, so a long title wraps onto more lines and
            // makes the card taller.
            Text(
                text = title,
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6,
            )

            // The forward arrow is fixed at 20dp. Its content description comes from a string
            // resource so screen readers announce the card as openable.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
                contentDescription = stringResource(R.string.my_orders_detail_agreement_content_desc),
                modifier =
                    Modifier
                        .size(20.dp),
            )
        }

        // The description shows at most three lines and ends with an ellipsis when cut off, so
        // long agreement text shows only as a teaser. The full text must be shown elsewhere, for
        // example wherever the OnClickAgreements action leads.
        Text(
            text = description,
            modifier =
                Modifier
                    .padding(
                        horizontal = 12.dp,
                        vertical = 10.dp,
                    ),
            color = EvmerelColors.darker,
            style = EvmerelTypography.p12,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
    }
}

/**
 * Preview only, so it is private and not called from app code. A padded column holds a single card
 * with a no-op onClick.
 */
@Preview(showBackground = true)
@Composable
private fun AgreementInfoSlotPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The description is a long multi-paragraph string with embedded newline escapes. Because
        // maxLines is 3, the preview should show only the first three lines followed by an
        // ellipsis, which makes it a quick check of the truncation path.
        AgreementInfoSlot(
            title = "Cayma Hakkı",
            description = "Tüketici'nin Ürün'ü teslim aldığı tarihten itibaren otuz (30) gün içinde herhangi bir gerekçe göstermeksizin ve cezai şart ödemeksizin siparişten-Sözleşme'den cayma hakkı vardır. Ancak şu mal/hizmetlere ilişkin  sözleşmelerde, kullanılmamış/istifade edilmemiş olsalar dahi, kanunen cayma hakkı yoktur:   a) Tüketici'nin özel istekleri veya onun kişisel ihtiyaçları doğrultusunda hazırlanan mallar (üzerinde değişiklik/ilaveler yapılarak kişiye/kişisel ihtiyaçlara özel hale getirilenler, ALICI siparişine istinaden yurt içinden veya dışından ithal/temin edilen özel Ürünler dahil) b) kozmetik vb.leri ile çikolata vb. gıda maddeleri gibi çabuk bozulabilen veya son kullanma tarihi geçebilecek mallar c) yine kozmetik, mayo, iç giyim mamülleri vb. teslimden sonra ambalaj, bant, mühür, paket gibi koruyucu unsurları açılmış ve iadesi sağlık-hijyen açısından uygun olmayan mallar d) teslimden sonra başka ürünlerle karışan ve doğası gereği ayrıştırılması mümkün olmayan mallar e) ambalaj, bant, mühür, paket gibi koruyucu unsurları açılmış kitap, CD, DVD, ses ve görüntü kayıtları, yazılımlar vb. digital içerikli her türlü ürünler ile bilgisayar sarf malzemeleri; vi) elektronik ortamda anında ifa edilen tüm hizmetler ve tüketiciye anında teslim edilen her türlü gayri maddi mallar f) fiyatı finansal piyasalardaki dalgalanmalara bağlı olarak değişen ve satıcı veya sağlayıcının kontrolünde olmayan mal veya hizmetler g) abonelik sözleşmesi kapsamında sağlananlar dışında, gazete ve dergi gibi süreli yayınlar h) belirli bir tarihte veya dönemde yapılması gereken, konaklama, eşya taşıma, araba kiralama, yiyecek-içecek tedariki, eğlence veya dinlenme amacıyla yapılan boş zamanın değerlendirilmesi hizmeti i) ALICI onayı ile cayma hakkı süresi içinde ifasına başlanan hizmetler ve j) genel olarak ilgili mevzuat uyarınca mesafeli satış kapsamı dışında kabul edilen diğer mal-hizmetler ile ALICI'nın ticari/mesleki amaçla satın alma yaptığı haller. \n\nKanunen cayma hakkı olan hallerde, cayma süresi içinde mal, işleyişine, teknik özelliklerine ve kullanım talimatlarına uygun bir şekilde kullanılmadığı için meydana gelen değişiklik ve bozulmalardan kanun gereği Tüketici sorumlu olup bu sebeple Ürün'e ilişkin cayma hakkını kaybedebileceği gibi, ihtiyaren kabul ettiğimiz takdirde Ürün bedelinden değişiklik / bozulma kadar indirim yapmak hakkımız vardır.\nCayma halinde ilgili Ürün'ün azami yedi (7) gün içerisinde geri gönderilmesi zorunludur; anlaşmalı kargo firmalarımız Yurtiçi Kargo’nun (Tüketici'ye Ürün teslimatını yapmış veya bir başka yakın) şubesinden tarafımıza ücretsiz gönderilmesi mümkündür. \nCayma hususundaki açık bildirim yukarıdaki iletişim adreslerimize, mektup, elektronik posta, telefon gibi araçlar ile yapılabilir. Bu hakkın kullanılması halinde, anılan bildirimin yanısıra Ürün'ün tarafımıza gönderildiğine ilişkin kargo teslim tutanağı örneği ile (vergi mevzuatı uyarınca) irsaliye/fatura aslının iadesi, faturası kurumlar adına düzenlenen Ürün iadelerinde iade faturası kesilmesi, ayrıca iade edilecek Ürün'lerin kutusu, ambalajı, varsa standart aksesuarları ile birlikte eksiksiz ve hasarsız olarak tarafımıza iletilmesi gerekmektedir. \nKanunen cayma hakkı öngörülmemiş hallerde cayma hakkından faydalanılamayacağı gibi bu hakkın usulüne uygun veya zamanında kullanılmadığı durumlarda Tüketici cayma hakkını kaybeder. \nYukarıda belirtilen gereklerin Tüketici tarafından süresinde ve usulunce yerine getirilmesi kaydı ile, cayma bildiriminin Şirketimize ulaştığı tarihten itibaren 14 gün içinde, Ürün bedeli ve varsa Ürün'ün teslim masrafları, Ürün'ü satın alırken kullandığı ödeme aracına uygun bir şekilde Tüketici'ye iade edilir. Ancak, cayma hakkının sipariş konusu ürünlerin tamamı için kullanıldığı haller ile bir kısmı için kullanıldığı durumlarda (Tüketicinin istifade ettiği) Şirketimiz kargo bedava (teslim) kampanyası ve/veya indirim/iskonto kampanyası (bedelsiz, diğer değişle hediye ürün alabilme de bu anlamdadır, 3 al 2 öde gibi) asgari tutarının altına düşülmesi halinde, ilgili kampanya kapsamında tahsil edilmemiş teslim-kargo bedeli ve uygulanan indirim/iskonto tutarının (keza bedelsiz ürünün bedelinin) tamamı Tüketiciye iade edilecek tutardan mahsup edilerek Tüketici’den alınır (Teslim-kargo ücreti tahsil edilmiş olunan hallerde bunun ücreti mahsup olunmamak sureti ile iade edilir); Tüketici'nin alışverişi neticesinde kazandığı bir (sanal/fiziki) hediye çeki vb. varsa tamamı iptal olunur, kullandığı (sanal/fiziki) hediye çeki vb. varsa bunun tutarının tamamı iade edilecek meblağdan mahsup edilerek geri alınır. Mahsubun yetmediği hallerde Tüketici'nin alışverişindeki ödeme aracından (kredi kartı vb. dahil) tahsilat yapılır. \n\nBu hükümler, cayma hakkının kullanıldığı hallerin yanısıra, ayıplı ürünler hariç ürün iadesinin söz konusu olduğu diğer tüm hallerde de aynen tatbik edilir. Şirketimizin, yine kanuna uygun cayma halleri ve diğer sipariş-Sözleşme iptallerinde Tüketici'den, tarafınca İNTERNET SİTESİ'nde kazanılmış ve/veya Ürün bedeli ödemesinde indirim vb. amaçla kullanılmış her türlü ödül puanı vb.nin parasal değerleri için (de) geçerli tahsil-mahsup hakları dahil akdi ve kanuni hak-yükümlülükleri ayrıca mevcut ve saklıdır. \n\nİNTERNET SİTESİ'nde işlem güvenliği, bilgilerin korunması, gizliliği, işlenmesi-kullanımı ve ticari elektronik iletişimler ile ilgili hususlarda Şirketimiz ve Tüketici içingeçerli cari kurallar-şartlar aşağıda bilginize sunulmuştur. Tüketici dilediği her zaman bu konularda belirtilen iletişim araçları ile Şirketimize ulaşarak danışabilir. \n\nŞirketimiz İstanbul Ticaret Odası (İTO) üyesidir, ITO'nun meslek ile ilgili davranış kurallarını edinebileceğiniz elektronik iletişim bilgileri de şöyledir: (www.ito.org.tr, Telefon: 444 0 486). \n\nYukarıda-aşağıda yer alan bilgilendirmeler ile Sözleşme'yi İNTERNET SİTESİ'nde onaylayarak kabulünüzden sonra tüm bunları sipariş teyidiniz ile birlikte belirttiğiniz e-posta (mail) adresinize göndereceğimizden cihazına kaydedip saklayarak her zaman erişebileceğiniz gibi, ilgili yasalar çerçevesinde ve azami üç yıl süre ile Şirketimiz nezdindeki sistemlerde muhafaza edileceklerdir.",
            onClick = {},
        )
    }
}
