/*
 * Groups composable entry points for selection widgets (coupon lists, single discount coupons and
 * image thumbnails), each handing its arguments straight to a component function. Nothing here
 * holds state, and every function gives label a default of an empty string.
 */
package com.evmerel.local_components.selection

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.evmerel.local_components.coupons.CouponSize
import com.evmerel.local_components.coupons.CouponsItem
import com.evmerel.local_components.coupons.DiscountCoupons
import com.evmerel.local_components.selection.couponlist.PdpCouponList

object Selection {

    @Composable
    fun CouponList(list: List<CouponsItem>, onClick: (String) -> Unit, showDetails: (CouponsItem) -> Unit, showAll: () -> Unit, label: String = ""){
        PdpCouponList(list = list, onClick = onClick, showDetails = showDetails, showAll = showAll, label = label)
    }
    
    @Composable
    fun DiscountCoupon(couponItem : CouponsItem, size : CouponSize?=CouponSize.SMALL, values : PaddingValues= PaddingValues(
        horizontal = 0.dp,
        vertical = 0.dp
    ), clickable : Boolean=false, onClick : ((String) -> Unit)? =null, showDetails : ((CouponsItem) -> Unit)? = null, label : String = ""){
        // An explicit null size falls back to CouponSize.SMALL, so passing null behaves the same
        // as leaving the default.
        DiscountCoupons(couponItem,size ?: CouponSize.SMALL,values,clickable,onClick, showDetails, label)
    }

    @Composable
    fun ProductValue(selectedColor : String,list : List<ThumbnailImage>,onThumbnailClick: (selectedPosition : Int) -> Unit, label : String = ""){
        ProductValuePDP(selectedColor,list,onThumbnailClick, label)
    }

    @Composable
    fun ThumbnailList(list : List<ThumbnailImage>,onThumbnailClick: (selectedPosition : Int) -> Unit, label : String = ""){
        // Unlike ProductValue, no selected color is passed here; ThumbnailRow gets only the list,
        // callback and label, by position.
        ThumbnailRow(list,onThumbnailClick, label)
    }
}
