/*
 * Data binding adapters that turn order and shipment status strings, card numbers, basket flags
 * and product delivery info into icons, backgrounds, colours, text and visibility. Each is a
 * top-level function registered with @BindingAdapter, and the generated binding code calls it with
 * the view and the bound value. None of them keeps state between calls. Several leave the view
 * untouched when the input matches nothing or is empty. In a reused view, that means the last
 * image or text stays in place.
 */
package com.telnedex.evmerel.now.ui

import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseOrder
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.OrderItem
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.uimodel.order.UIOrderDetailModel
import com.telnedex.evmerel.utils.Constant
import com.telnedex.evmerel.utils.ext.enabled
import com.telnedex.evmerel.utils.ext.getMyDrawable
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

private const val TAG = "BindingAdapter"

/**
 * The status is compared with each OrderShipmentStatus constant in turn, and the first equal one
 * picks the icon. Many statuses share a drawable: SUPPLY_OK, CANCEL_WAITING, PENDING, CAPTURED,
 * PLANNED and READY_FOR_DELIVERY all show the preparing icon. Any status with no branch here,
 * WAITING_FOR_RETURN included, reaches the final branch and gets the same icon as
 * SHIPMENT_DELIVERED and COMPLETED.
 */
@BindingAdapter("android:nowOrderDetailStatusIcon")
fun setNowOrderDetailStatusIcon(imageView: ImageView, status: String) {
    if (status == Constant.OrderShipmentStatus.SUPPLY_OK.status) {
        imageView.setImageResource(R.drawable.status_now_order_detail_preparing_icon)
    } else if (status == Constant.OrderShipmentStatus.CANCEL_WAITING.status) {
        imageView.setImageResource(R.drawable.status_now_order_detail_preparing_icon)
    } else if (status == Constant.OrderShipmentStatus.PENDING.status) {
        imageView.setImageResource(R.drawable.status_now_order_detail_preparing_icon)
    } else if (status == Constant.OrderShipmentStatus.SHIPMENT_ACCEPTED.status) {
        imageView.setImageResource(R.drawable.motor2)
    } else if (status == Constant.OrderShipmentStatus.SHIPMENT_DELIVERED.status) {
        imageView.setImageResource(R.drawable.status_now_order_detail_ok)
    } else if (status == Constant.OrderShipmentStatus.CANCELLED.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_red)
    } else if (status == Constant.OrderShipmentStatus.RETURNED.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_yellow)
    } else if (status == Constant.OrderShipmentStatus.SENT_TO_STORE.status) {
        imageView.setImageResource(R.drawable.motor2)
    } else if (status == Constant.OrderShipmentStatus.ARRIVED_TO_STORE.status) {
        imageView.setImageResource(R.drawable.status_order_detail_store_icon)
    } else if (status == Constant.OrderShipmentStatus.COMPLETED.status) {
        imageView.setImageResource(R.drawable.status_now_order_detail_ok)
    } else if (status == Constant.OrderShipmentStatus.COMPLETED_AS_CANCELLED.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_red)
    } else if (status == Constant.OrderShipmentStatus.OUT_FOR_DELIVERY.status) {
        imageView.setImageResource(R.drawable.motor2)
    } else if (status == Constant.OrderShipmentStatus.ARRIVED.status) {
        imageView.setImageResource(R.drawable.status_now_order_detail_arrived)
    } else if (status == Constant.OrderShipmentStatus.RETURN_REQUEST_FOR_CARRIER.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_yellow)
    } else if (status == Constant.OrderShipmentStatus.RETURN_OUT_FOR_DELIVERY.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_yellow)
    } else if (status == Constant.OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_yellow)
    } else if (status == Constant.OrderShipmentStatus.NOT_RETURNED.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_yellow)
    } else if (status == Constant.OrderShipmentStatus.CAPTURED.status) {
        imageView.setImageResource(R.drawable.status_now_order_detail_preparing_icon)
    } else if (status == Constant.OrderShipmentStatus.PLANNED.status) {
        imageView.setImageResource(R.drawable.status_now_order_detail_preparing_icon)
    } else if (status == Constant.OrderShipmentStatus.READY_FOR_DELIVERY.status) {
        imageView.setImageResource(R.drawable.status_now_order_detail_preparing_icon)
    } else {
        imageView.setImageResource(R.drawable.status_now_order_detail_ok)
    }
}

/**
 * Picks a card icon from the first character of the number only. For example, a number starting
 * with 4 gives substring "4", then toInt() gives 4 and the digit-4 drawable. A null or empty
 * number skips all work, and a first digit other than 3, 4, 5 or 9 matches no branch. In both
 * cases the view keeps whatever image it already had.
 */
@BindingAdapter("creditCardIcon")
fun ImageView.creditCardIcon(pan: String?) {
    val imageView = this
    try {
        pan?.let {
            if(it.isNotEmpty()){
                // toInt() throws for a first character that is not a digit, such as a letter or
                // space, and the surrounding try turns that into a no-op.
                when (pan?.substring(0, 1)?.toInt()) {
                    4 -> imageView.setImageDrawable(
                        imageView.context.getMyDrawable(
                            R.drawable.ic_visa
                        )
                    )
                    5 -> imageView.setImageDrawable(
                        imageView.context.getMyDrawable(
                            R.drawable.ic_masterpass_vertical
                        )
                    )
                    3 -> imageView.setImageDrawable(
                        imageView.context.getMyDrawable(
                            R.drawable.ic_amex
                        )
                    )
                    9 -> imageView.setImageDrawable(
                        imageView.context.getMyDrawable(
                            R.drawable.ic_troy
                        )
                    )
                }
            }
        }
    } catch (e: Exception) {
        // a non-numeric first character leaves the icon unchanged
    }

}

/**
 * Follows the same first-match chain as setNowOrderStatusIcon, except for two statuses.
 * WAITING_FOR_RETURN gets the returned icon here, and ARRIVED shows the completed icon instead of
 * a location icon. The status is only compared with ==, so a null value cannot throw here.
 */
@BindingAdapter("android:orderStatusIcon")
fun setOrderStatusIcon(imageView: ImageView, status: String?) {
    if (status == Constant.OrderShipmentStatus.SUPPLY_OK.status) {
        imageView.setImageResource(R.drawable.prepering_order)
    } else if (status == Constant.OrderShipmentStatus.CANCEL_WAITING.status) {
        imageView.setImageResource(R.drawable.prepering_order)
    } else if (status == Constant.OrderShipmentStatus.PENDING.status) {
        imageView.setImageResource(R.drawable.prepering_order)
    } else if (status == Constant.OrderShipmentStatus.SHIPMENT_ACCEPTED.status) {
        imageView.setImageResource(R.drawable.cargo_order)
    } else if (status == Constant.OrderShipmentStatus.SHIPMENT_DELIVERED.status) {
        imageView.setImageResource(R.drawable.order_completed_delivered)
    } else if (status == Constant.OrderShipmentStatus.CANCELLED.status) {
        imageView.setImageResource(R.drawable.cancel_order)
    } else if (status == Constant.OrderShipmentStatus.RETURNED.status) {
        imageView.setImageResource(R.drawable.returned_order)
    } else if (status == Constant.OrderShipmentStatus.WAITING_FOR_RETURN.status) {
        imageView.setImageResource(R.drawable.returned_order)
    } else if (status == Constant.OrderShipmentStatus.SENT_TO_STORE.status) {
        imageView.setImageResource(R.drawable.cargo_order)
    } else if (status == Constant.OrderShipmentStatus.ARRIVED_TO_STORE.status) {
        imageView.setImageResource(R.drawable.arrived_to_store)
    } else if (status == Constant.OrderShipmentStatus.COMPLETED.status) {
        imageView.setImageResource(R.drawable.order_completed_delivered)
    } else if (status == Constant.OrderShipmentStatus.COMPLETED_AS_CANCELLED.status) {
        imageView.setImageResource(R.drawable.cancel_order)
    } else if (status == Constant.OrderShipmentStatus.CAPTURED.status) {
        imageView.setImageResource(R.drawable.shopicons_light_clock_blod)
    } else if (status == Constant.OrderShipmentStatus.PLANNED.status) {
        imageView.setImageResource(R.drawable.shopicons_light_clock_blod)
    } else if (status == Constant.OrderShipmentStatus.READY_FOR_DELIVERY.status) {
        imageView.setImageResource(R.drawable.shopicons_light_clock_blod)
    } else if (status == Constant.OrderShipmentStatus.OUT_FOR_DELIVERY.status) {
        imageView.setImageResource(R.drawable.motor)
    } else if (status == Constant.OrderShipmentStatus.ARRIVED.status) {
        imageView.setImageResource(R.drawable.order_completed_delivered)
    } else {
        imageView.setImageResource(R.drawable.order_completed_delivered)
    }
}

/**
 * Mirrors setOrderStatusIcon for the now flow. WAITING_FOR_RETURN has no branch here, so it falls
 * through to the completed icon. ARRIVED gets its own green location icon.
 */
@BindingAdapter("android:nowOrderStatusIcon")
fun setNowOrderStatusIcon(imageView: ImageView, status: String?) {
    if (status == Constant.OrderShipmentStatus.SUPPLY_OK.status) {
        imageView.setImageResource(R.drawable.prepering_order)
    } else if (status == Constant.OrderShipmentStatus.CANCEL_WAITING.status) {
        imageView.setImageResource(R.drawable.prepering_order)
    } else if (status == Constant.OrderShipmentStatus.PENDING.status) {
        imageView.setImageResource(R.drawable.prepering_order)
    } else if (status == Constant.OrderShipmentStatus.SHIPMENT_ACCEPTED.status) {
        imageView.setImageResource(R.drawable.cargo_order)
    } else if (status == Constant.OrderShipmentStatus.SHIPMENT_DELIVERED.status) {
        imageView.setImageResource(R.drawable.order_completed_delivered)
    } else if (status == Constant.OrderShipmentStatus.CANCELLED.status) {
        imageView.setImageResource(R.drawable.cancel_order)
    } else if (status == Constant.OrderShipmentStatus.RETURNED.status) {
        imageView.setImageResource(R.drawable.returned_order)
    } else if (status == Constant.OrderShipmentStatus.SENT_TO_STORE.status) {
        imageView.setImageResource(R.drawable.cargo_order)
    } else if (status == Constant.OrderShipmentStatus.ARRIVED_TO_STORE.status) {
        imageView.setImageResource(R.drawable.arrived_to_store)
    } else if (status == Constant.OrderShipmentStatus.COMPLETED.status) {
        imageView.setImageResource(R.drawable.order_completed_delivered)
    } else if (status == Constant.OrderShipmentStatus.COMPLETED_AS_CANCELLED.status) {
        imageView.setImageResource(R.drawable.cancel_order)
    } else if (status == Constant.OrderShipmentStatus.CAPTURED.status) {
        imageView.setImageResource(R.drawable.shopicons_light_clock_blod)
    } else if (status == Constant.OrderShipmentStatus.PLANNED.status) {
        imageView.setImageResource(R.drawable.shopicons_light_clock_blod)
    } else if (status == Constant.OrderShipmentStatus.READY_FOR_DELIVERY.status) {
        imageView.setImageResource(R.drawable.shopicons_light_clock_blod)
    } else if (status == Constant.OrderShipmentStatus.OUT_FOR_DELIVERY.status) {
        imageView.setImageResource(R.drawable.motor)
    } else if (status == Constant.OrderShipmentStatus.ARRIVED.status) {
        imageView.setImageResource(R.drawable.shopicons_light_location_bold_green)
    } else {
        imageView.setImageResource(R.drawable.order_completed_delivered)
    }
}

/**
 * Detail-screen variant without the now-specific branches. OUT_FOR_DELIVERY, CAPTURED, PLANNED and
 * READY_FOR_DELIVERY fall to the final branch. That branch shares its drawable with
 * SHIPMENT_DELIVERED, COMPLETED and ARRIVED. All return-related statuses and RETURNED use the
 * yellow oval, while both cancel statuses use the red one.
 */
@BindingAdapter("android:orderDetailStatusIcon")
fun setOrderDetailStatusIcon(imageView: ImageView, status: String) {
    if (status == Constant.OrderShipmentStatus.SUPPLY_OK.status) {
        imageView.setImageResource(R.drawable.status_order_detail_preparing_icon_icon)
    } else if (status == Constant.OrderShipmentStatus.CANCEL_WAITING.status) {
        imageView.setImageResource(R.drawable.status_order_detail_preparing_icon_icon)
    } else if (status == Constant.OrderShipmentStatus.PENDING.status) {
        imageView.setImageResource(R.drawable.status_order_detail_preparing_icon_icon)
    } else if (status == Constant.OrderShipmentStatus.SHIPMENT_ACCEPTED.status) {
        imageView.setImageResource(R.drawable.status_order_detail_cargo_icon)
    } else if (status == Constant.OrderShipmentStatus.SHIPMENT_DELIVERED.status) {
        imageView.setImageResource(R.drawable.status_order_detail_trick_icon)
    } else if (status == Constant.OrderShipmentStatus.CANCELLED.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_red)
    } else if (status == Constant.OrderShipmentStatus.RETURNED.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_yellow)
    } else if (status == Constant.OrderShipmentStatus.WAITING_FOR_RETURN.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_yellow)
    } else if (status == Constant.OrderShipmentStatus.SENT_TO_STORE.status) {
        imageView.setImageResource(R.drawable.status_order_detail_cargo_icon)
    } else if (status == Constant.OrderShipmentStatus.ARRIVED_TO_STORE.status) {
        imageView.setImageResource(R.drawable.status_order_detail_store_icon)
    } else if (status == Constant.OrderShipmentStatus.COMPLETED.status) {
        imageView.setImageResource(R.drawable.status_order_detail_trick_icon)
    } else if (status == Constant.OrderShipmentStatus.COMPLETED_AS_CANCELLED.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_red)
    } else if (status == Constant.OrderShipmentStatus.ARRIVED.status) {
        imageView.setImageResource(R.drawable.status_order_detail_trick_icon)
    } else if (status == Constant.OrderShipmentStatus.RETURN_REQUEST_FOR_CARRIER.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_yellow)
    } else if (status == Constant.OrderShipmentStatus.RETURN_OUT_FOR_DELIVERY.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_yellow)
    } else if (status == Constant.OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_yellow)
    } else if (status == Constant.OrderShipmentStatus.NOT_RETURNED.status) {
        imageView.setImageResource(R.drawable.status_icon_oval_yellow)
    }else{
        imageView.setImageResource(R.drawable.status_order_detail_trick_icon)
    }

}

@BindingAdapter("android:orderTrackingBtnVisibility")
fun setOrderTrackingBtnVisibility(
    textView: TextView,
    orderDetail: UIOrderDetailModel?
) {
    // Only the first entry of orderStatusGroups decides the result. The size check guards get(0)
    // against an empty list, and a null model or null list gives size 0 through the elvis
    // operator, so orderStatus becomes null.
    val orderStatus =  if((orderDetail?.orderStatusGroups?.size ?:0) > 0) orderDetail?.orderStatusGroups?.get(0) else null

    // The tracking button is shown only when that first group's key equals OUT_FOR_DELIVERY. Every
    // other key hides it.
    if (orderStatus?.itemStatusKey == Constant.OrderShipmentStatus.OUT_FOR_DELIVERY.status) {
        textView.setVisible()
    } else {
        textView.setGone()
    }
}

/**
 * Branches are tried top to bottom and the first match wins. The literal "cancelled" is therefore
 * checked before any constant and always gets the rejected background colour.
 * COMPLETED_AS_CANCELLED also gets that colour. RETURNED, CANCELLED and the return-request
 * statuses share morigold10, and any other status gets the shared default colour.
 */
@BindingAdapter("android:layoutBackgroundColor")
fun setLayoutBackgroundColor(linearLayout: LinearLayout, status: String?) {
    when {
        status == "cancelled" -> {
            linearLayout.setBackgroundResource(R.color.return_is_rejected_bg_color)
        }
        status == Constant.OrderShipmentStatus.COMPLETED_AS_CANCELLED.status -> {
            linearLayout.setBackgroundResource(R.color.return_is_rejected_bg_color)
        }
        status == Constant.OrderShipmentStatus.RETURNED.status -> {
            linearLayout.setBackgroundResource(R.color.morigold10)
        }
        status == Constant.OrderShipmentStatus.RETURN_REQUEST_FOR_CARRIER.status -> {
            linearLayout.setBackgroundResource(R.color.morigold10)
        }
        status == Constant.OrderShipmentStatus.CANCELLED.status -> {
            linearLayout.setBackgroundResource(R.color.morigold10)
        }
        status == Constant.OrderShipmentStatus.RETURN_OUT_FOR_DELIVERY.status -> {
            linearLayout.setBackgroundResource(R.color.morigold10)
        }
        status == Constant.OrderShipmentStatus.RETURN_OUT_FOR_DELIVERY.status -> {
            linearLayout.setBackgroundResource(R.color.morigold10)
        }
        status == Constant.OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status -> {
            linearLayout.setBackgroundResource(R.color.morigold10)
        }
        status == Constant.OrderShipmentStatus.NOT_RETURNED.status -> {
            linearLayout.setBackgroundResource(R.color.morigold10)
        }
        else -> {
            linearLayout.setBackgroundResource(R.color.cargo_bg_color_and_completed_and_preparing)
        }
    }
}


/**
 * Uses the same chain as setLayoutBackgroundColor, but the default colour is the now green. The
 * explicit OUT_FOR_DELIVERY branch sets the same colour as the fallback, so for that status the
 * result equals the default.
 */
@BindingAdapter("android:nowLayoutBackgroundColor")
fun setNowLayoutBackgroundColor(linearLayout: LinearLayout, status: String?) {
    when {
        status == "cancelled" -> {
            linearLayout.setBackgroundResource(R.color.return_is_rejected_bg_color)
        }
        status == Constant.OrderShipmentStatus.COMPLETED_AS_CANCELLED.status -> {
            linearLayout.setBackgroundResource(R.color.return_is_rejected_bg_color)
        }
        status == Constant.OrderShipmentStatus.RETURNED.status -> {
            linearLayout.setBackgroundResource(R.color.morigold10)
        }
        status == Constant.OrderShipmentStatus.RETURN_REQUEST_FOR_CARRIER.status -> {
            linearLayout.setBackgroundResource(R.color.morigold10)
        }
        status == Constant.OrderShipmentStatus.CANCELLED.status -> {
            linearLayout.setBackgroundResource(R.color.morigold10)
        }
        status == Constant.OrderShipmentStatus.RETURN_OUT_FOR_DELIVERY.status -> {
            linearLayout.setBackgroundResource(R.color.morigold10)
        }
        status == Constant.OrderShipmentStatus.RETURN_OUT_FOR_DELIVERY.status -> {
            linearLayout.setBackgroundResource(R.color.morigold10)
        }
        status == Constant.OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status -> {
            linearLayout.setBackgroundResource(R.color.morigold10)
        }
        status == Constant.OrderShipmentStatus.NOT_RETURNED.status -> {
            linearLayout.setBackgroundResource(R.color.morigold10)
        }
        status == Constant.OrderShipmentStatus.OUT_FOR_DELIVERY.status -> {
            linearLayout.setBackgroundResource(R.color.now_green_opacity_10)
        }
        else -> {
            linearLayout.setBackgroundResource(R.color.now_green_opacity_10)
        }
    }
}

/**
 * Only an isCanBeReturned of true shows the card. False, null or a null order hides it with GONE,
 * which also frees its layout space.
 */
@BindingAdapter("android:cvEasyReturnVisibility")
fun setCvEasyReturnVisibility(cardView: CardView, baseOrder: BaseOrder?){
    if (baseOrder?.isCanBeReturned == true){
        cardView.visibility = View.VISIBLE
    }else{
        cardView.visibility = View.GONE
    }
}

/**
 * A null or empty reason hides the view, while any other string, even one of only spaces, shows
 * it. The text itself is not set here.
 */
@BindingAdapter("android:appCompactTextViewVisibility")
fun setAppCompactTextViewVisibility(txt:AppCompatTextView, returnReason: String?){
    if(returnReason.isNullOrEmpty()){
        txt.visibility = View.GONE
    }else{
        txt.visibility = View.VISIBLE
    }
}

/**
 * There are three outcomes. A non-returnable item gives GONE. A returnable item with a return
 * request gives INVISIBLE, which hides the box but keeps its space so the row does not shift.
 * Otherwise the box is VISIBLE. Any isReturnable value other than false counts as returnable.
 */
@BindingAdapter("android:returnCheckboxVisibility")
fun setReturnCheckboxVisibility(checkBox: CheckBox, orderItem: OrderItem){
    if (orderItem.isReturnable != false){
        if (orderItem.isReturnRequest)
            checkBox.visibility = View.INVISIBLE
        else
            checkBox.visibility = View.VISIBLE
    }else
        checkBox.visibility = View.GONE


}

/**
 * RequiresApi M is needed because Resources.getColor(int, Theme) exists only from API 23. Each
 * branch that shows the view also sets both text and colour, so a reused view never keeps a stale
 * colour next to new text.
 */
@RequiresApi(Build.VERSION_CODES.M)
@BindingAdapter("android:statusCodeTextOrColor")
fun setStatusTextAndVisibility(textView: TextView, orderItem: OrderItem) {

    // The return-requested branch sets color and text and makes the view visible, even if an
    // earlier bind with empty status text hid it.
    if (orderItem.isReturnRequest) {
        textView.setVisibility(View.VISIBLE)
        textView.setTextColor(textView.resources.getColor(R.color.red, textView.context.theme))
        textView.text = textView.resources.getString(R.string.return_requested)
    } else {
        // With no return request, a null or empty status text hides the view. Its previous text
        // and colour stay as they were.
        if (orderItem.itemStatusCodeText.isNullOrEmpty()) {
            textView.setVisibility(View.GONE)
        } else {
            // These four status codes are compared as exact, case-sensitive literals and shown in
            // red. Any other code with non-empty text is shown in dgRoyalBlue.
            if ((orderItem.itemStatusCode == "ReturnOutForDelivery")
                || (orderItem.itemStatusCode == "ReturnRequestForReview")
                || (orderItem.itemStatusCode == "NotReturned")
                || (orderItem.itemStatusCode == "cancelled")
            ) {
                textView.setTextColor(textView.resources.getColor(R.color.red, textView.context.theme))
            } else {
                textView.setTextColor(
                    textView.resources.getColor(
                        R.color.dgRoyalBlue,
                        textView.context.theme
                    )
                )
            }
            // The view is made visible again because an earlier bind may have hidden it. The "%s"
            // format yields the status text as a string.
            textView.setVisibility(View.VISIBLE)
            textView.text = String.format("%s", orderItem.itemStatusCodeText)
        }
    }

}

/**
 * Chooses between two switch backgrounds by the flag. ContextCompat.getDrawable resolves the
 * drawable against the layout's own context.
 */
@BindingAdapter("android:customBackground")
fun setCustomBackground(linearLayout: LinearLayout,isEvmerelNow: Boolean){
    if (isEvmerelNow)
        linearLayout.background = ContextCompat.getDrawable(linearLayout.context,R.drawable.bg_now_switch_main_a)
    else
        linearLayout.background = ContextCompat.getDrawable(linearLayout.context,R.drawable.bg_now_switch_main)
}

/**
 * True shows the switchlogoa image, and false shows the home switch logo.
 */
@BindingAdapter("android:customSrc")
fun setCustomSrc(imageView: ImageView,isEvmerelNow: Boolean){
    if (isEvmerelNow)
        imageView.setImageResource(R.drawable.switchlogoa)
    else
        imageView.setImageResource(R.drawable.ic_now_switch_home_logo)
}

/**
 * Both branches set the enabled state, background and text colour together, so switching from
 * inactive to active fully restores the active look. getColor with a theme needs API 23.
 */
@RequiresApi(Build.VERSION_CODES.M)
@BindingAdapter("android:customIsActiveButton")
fun setcustomIsActiveButton(btn: TextView,isActive: Boolean){
    if (isActive){
       btn.enabled(true)
       btn.setBackgroundColor(btn.context.resources.getColor(R.color.dgNiagaraNow,btn.context.theme))
       btn.setTextColor(btn.context.resources.getColor(R.color.black,btn.context.theme))
    }else{
        btn.enabled(false)
        btn.setBackgroundColor(btn.context.resources.getColor(R.color.dgAlto,btn.context.theme))
        btn.setTextColor(btn.context.resources.getColor(R.color.dgDustyGray,btn.context.theme))
    }
}

/**
 * Picasso.get() returns the shared Picasso instance, and no_image is shown while the load runs. A
 * null or empty url skips the load entirely, so the view keeps its previous image instead of being
 * cleared.
 */
@BindingAdapter("android:customPicasso")
fun setLoadCustomPicassoUrl(imageView: ImageView, url:String?){
    if (!url.isNullOrEmpty()){
        Picasso.get().load(url).placeholder(R.drawable.no_image).into(imageView)
    }
}

/**
 * A real size makes the view visible. For an empty size or the placeholder value (compared
 * ignoring case), the view is hidden.
 */
@BindingAdapter("android:customItemSizeText")
fun setCustomItemSizeText(textView: TextView,itemSize: String){
    // itemSize is a non-null String, so isNullOrEmpty here only catches "". equals with ignoreCase
    // true hides the view for the placeholder in any letter case. Any other size is shown after a
    // fixed label.
    if(!itemSize.isNullOrEmpty()&& !itemSize.equals("TANIMSIZ",true)){
        textView.setVisibility(View.VISIBLE)
        textView.text = "Beden: " + String.format("%s", itemSize)
    } else {
        textView.setVisibility(View.GONE)
    }
}

/**
 * A null or empty colour hides the view. Otherwise the view is shown with a fixed label before the
 * colour value.
 */
@BindingAdapter("android:itemColor")
fun setItemColor(textView: TextView,color: String?){
    if (color.isNullOrEmpty()){
        textView.setVisibility(View.GONE)
    }else{
        textView.setVisibility(View.VISIBLE)
        textView.text = "Renk: $color"
    }
}

@BindingAdapter("android:setCircleImage")
fun setCircleImage(circleImageView: CircleImageView, url:String?) {
    // A null or empty url skips the load.
    if (!url.isNullOrEmpty()) {
        Picasso.get().load(url).into(circleImageView)
    }
}

/**
 * The flag picks between the two launch images, boynernowlauncha for true and boynernowlaunchb for
 * false.
 */
@BindingAdapter("android:customLaunchImgSrc")
fun setCustomLaunchImgSrc(imageView: ImageView,isEvmerelNow: Boolean){
    if (isEvmerelNow)
        imageView.setImageResource(R.drawable.boynernowlauncha)
    else
        imageView.setImageResource(R.drawable.boynernowlaunchb)
}

@BindingAdapter("android:customEnabled")
fun setCustomEnabled(textView:TextView, basket: Basket?){
    // Enabled when there is no basket yet, or when the cart is over the minimum price and the
    // fraud info text is null or empty. For example, a cart over the minimum with fraud text "x"
    // gives false, and the same cart with empty text gives true.
    val value = (basket == null || (basket.evmerelNowCartIsOverMinimumPrice &&
            basket.evmerelNowCustomerFraudInfoText.isNullOrEmpty()))

    textView.enabled(value)
}
@BindingAdapter("android:storePrice")
fun setStorePrice(textView:TextView,price:Double){
    // "%.2f" rounds to two decimals using the default locale's decimal separator. For example,
    // 12.5 becomes "12.50" and is then shown with the fixed suffix. A price of 3.456 becomes
    // "3.46".
    val newPice = String.format("%.2f",price)
    textView.text = "$newPice TL"
}

@BindingAdapter("app:deliveryInfo")
fun setDeliveryInfo(
        view: View,
        product:ProductDetailResult?
){

    // The view is shown if either delivery string is non-empty, with the fast one checked first. A
    // null product, or both strings null or empty, hides it. setDeliveryInfoText picks the text
    // under the same conditions.
    if((product?.fastDeliveryDateInfo?.length ?: 0) >0){
        view.visibility = View.VISIBLE
    }else if ((product?.standardDeliveryDateInfo?.length ?: 0) >0){
        view.visibility = View.VISIBLE
    }else{
        view.visibility = View.GONE
    }
}

@BindingAdapter("app:deliveryInfoText")
fun setDeliveryInfoText(
        textView: AppCompatTextView,
        product:ProductDetailResult?
){

    // Fast delivery info wins over standard. The "== true" check smart-casts product to non-null
    // for the assignment. When both strings are null or empty, the text is left unchanged, and
    // setDeliveryInfo hides any view bound to the same product.
    if (!product?.fastDeliveryDateInfo.isNullOrEmpty() &&
            product?.fastDeliveryDateInfo?.isNotEmpty() == true){
        textView.text = product.fastDeliveryDateInfo
    }else if (!product?.standardDeliveryDateInfo.isNullOrEmpty() &&
            product?.standardDeliveryDateInfo?.isNotEmpty() == true){
        textView.text = product.standardDeliveryDateInfo
    }
}

// app:checkBoxButton
@BindingAdapter("app:checkBoxButton")
fun setCheckBoxButton(
    checkBox: CheckBox,
    isVisibility: Boolean
) {
    // True sets the show-password drawable as the check box button, and false sets the
    // hide-password one.
    if (isVisibility) {
        checkBox.setButtonDrawable(R.drawable.ic_show_password_gray)
    } else {
        checkBox.setButtonDrawable(R.drawable.ic_hide_password_gray)
    }
}

// app:btnBgBoyOrNow
@BindingAdapter("app:btnBgBoyOrNow")
fun setBtnBgBoyOrNow(
    button: Button,
    isEvmerelNow: LiveData<Boolean>
) {
    // Reads the LiveData's current value once per call. A null value counts as false and gives the
    // black background.
    if (isEvmerelNow.value == true) {
        button.background =
            ContextCompat.getDrawable(button.context, R.drawable.bg_now_green_button)
    } else {
        button.background = ContextCompat.getDrawable(button.context, R.drawable.bg_black_button)
    }
}
