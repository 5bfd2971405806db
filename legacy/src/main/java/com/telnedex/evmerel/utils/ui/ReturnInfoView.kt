/*
 * Fills a return-summary panel inflated from view_return_info. Every constructor runs init, which
 * inflates the layout into this RelativeLayout and caches its child views. The public setters then
 * write formatted text, a cargo logo and a horizontal list of returned items into those cached
 * views. Setters must run after construction, because they dereference the cached views with !!
 * and throw if an id is missing from the layout. The inner adapter binds each item's image and,
 * for rejected items, a badge plus a tap-to-read reason dialog.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.ReturnPackage
import com.telnedex.evmerel.model.ReturnPackageItem
import com.telnedex.evmerel.ui.order.detail.OrderDetailFragment
import com.telnedex.evmerel.utils.Utils

class ReturnInfoView : RelativeLayout {
    private var tvReturnCode: AppCompatTextView? = null
    private var tvCargoCode: AppCompatTextView? = null
    private var ivCargoLogo: ImageView? = null
    var tvCargoCompanyNameWithLogo: TextView? = null
    var tvCargoDescription: TextView? = null
    private var tvReturnStatus: AppCompatTextView? = null
    private var recyclerViewReturnItems: RecyclerView? = null
    var btnTurnOrders: AppCompatButton? = null

    /**
     * Bank-account panel for pay-at-door refunds. Its visibility is only ever forced on in init;
     * otherwise it keeps whatever the layout sets.
     */
    var llRefundPayAtDoorSummary: LinearLayout? = null
    var tvRefundPayAtDoorSummaryFullName: TextView? = null
    var tvRefundPayAtDoorSummaryIBAN: TextView? = null




    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.view_return_info, this);
        tvReturnStatus = findViewById<AppCompatTextView>(R.id.tvReturn)
        tvCargoCode = findViewById<AppCompatTextView>(R.id.tvCargoCode)
        tvReturnCode = findViewById<AppCompatTextView>(R.id.tvReturnCode)
        ivCargoLogo = findViewById<ImageView>(R.id.ivCargoCompany)
        tvCargoDescription = findViewById<TextView>(R.id.tvCargoDescription)
        tvCargoCompanyNameWithLogo = findViewById<TextView>(R.id.tvCargoCompanyNameWithLogo)
        recyclerViewReturnItems = findViewById<RecyclerView>(R.id.rvReturnItem)
        btnTurnOrders = findViewById<AppCompatButton>(R.id.btnTurnOrders)
        llRefundPayAtDoorSummary = findViewById(R.id.llRefundPayAtDoorSummary)
        // The flag is read once, at construction, so a later change does not affect an existing
        // view. When the flag is false, the layout's own visibility for the panel stays.
        if (OrderDetailFragment.isPayAtDoor){
            llRefundPayAtDoorSummary?.visibility = View.VISIBLE
        }
        tvRefundPayAtDoorSummaryFullName = findViewById(R.id.tvRefundPayAtDoorSummaryFullName)
        tvRefundPayAtDoorSummaryIBAN = findViewById(R.id.tvRefundPayAtDoorSummaryIBAN)

    }


    /**
     * Both values go straight into TextViews. The IBAN first passes through Utils.ibanFormatter,
     * so that method decides what is shown for a null iban.
     */
    fun setBankAccountInformation(fullName: String?, iban: String?){
        tvRefundPayAtDoorSummaryFullName!!.text = fullName
        tvRefundPayAtDoorSummaryIBAN!!.text = Utils.ibanFormatter(iban)

    }
    /**
     * Builds the text "label\ncode" from the resource label and the given code. Only the label
     * range [0, label.length) is styled black, bold and at 84% size, and the code keeps the
     * TextView's default style. For a 10-character label, the spans cover indices 0 to 9, the
     * newline sits at 10 and the code starts at 11.
     */
    fun setCargoCode(code: String) {

        val cargoCode: String = context.getString(R.string.return_info_cargo_code)
        val english = """
               $cargoCode
               $code
               """.trimIndent()

        val str1: Spannable = SpannableStringBuilder(english)

        str1.setSpan(ForegroundColorSpan(Color.BLACK), 0, cargoCode.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        str1.setSpan(RelativeSizeSpan(0.84f), 0, cargoCode.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str1.setSpan(StyleSpan(Typeface.BOLD), 0, cargoCode.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCargoCode!!.text = str1
    }

    /**
     * cargoName must be non-null, or the !! throws. It replaces the literal placeholder
     * cargoCompanyName in two resource strings, one for the description and one for the name next
     * to the logo.
     */
    fun setCargoInformation(cargoName: String?, cargoImage: String?) {
        tvCargoDescription!!.text = context.getString(R.string.return_info_cargo_info_text).replace("cargoCompanyName", cargoName!!)
        tvCargoCompanyNameWithLogo!!.text = context.getString(R.string.return_info_cargo_text).replace("cargoCompanyName", cargoName)
        // Picasso's fit() scales the logo to the ImageView's measured bounds and defers loading
        // until the view has been laid out.
        EvmerelApplication.getPicasso().load(cargoImage).fit().into(ivCargoLogo)
    }

    fun setReturnStatus(status: String?) {
        tvReturnStatus!!.text = status
    }

    /**
     * Each call builds a new adapter and a new horizontal LinearLayoutManager, replacing any
     * previous ones. The item list may be passed as null, but getItemCount dereferences it with
     * !!, so it must be non-null when the RecyclerView lays out.
     */
    fun setPackage(returnPackage: ReturnPackage) {
        val adapter = ReturnItemsAdapter(returnPackage.returnPackageItems)
         val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerViewReturnItems!!.layoutManager = mLayoutManager
        recyclerViewReturnItems!!.adapter = adapter

    }

    /**
     * Same two-line construction as setCargoCode: the return-code label is styled and the code is
     * left plain.
     */
    fun setReturnCode(code: String) {

        val returnCode: String = context.getString(R.string.return_info_return_code)
        val english = """
               $returnCode
               $code
               """.trimIndent()

        val str1: Spannable = SpannableStringBuilder(english)

        str1.setSpan(ForegroundColorSpan(Color.BLACK), 0, returnCode.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        str1.setSpan(RelativeSizeSpan(0.84f), 0, returnCode.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str1.setSpan(StyleSpan(Typeface.BOLD), 0, returnCode.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvReturnCode!!.text = str1
    }


     inner class ReturnItemsAdapter( private val returnPackageList: List<ReturnPackageItem>?) :
        RecyclerView.Adapter<ReturnItemsAdapter.MyViewHolder>() {
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Both lookups use !!, so item_return_card must contain these ids or creating the
             * holder throws.
             */
            var imageReturnItem: ImageView = view.findViewById<ImageView>(R.id.ivReturnItemImage)!!
            var tvRejected: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tvRejected)!!

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_return_card, parent, false)
            return MyViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // Destructuring takes the item's third component, mediaUrl, which Picasso loads into
            // the card image.
            val (_, _, mediaUrl) = returnPackageList!![position]
            val image = mediaUrl
            EvmerelApplication.getPicasso().load(image).into(holder.imageReturnItem)
            // Both branches set the badge visibility and the click listener because holders are
            // recycled. Without the else branch, a card reused for an item with no reject reason
            // would keep the previous item's badge and dialog.
            if(!TextUtils.isEmpty(returnPackageList[position].returnRejectReason)) {
                holder.tvRejected.visibility = View.VISIBLE
                holder.itemView.setOnClickListener {
                    // The dialog shows this item's reject reason, and the button callback passed
                    // here does nothing.
                    Utils.showWarningDialog(it.context, "Reddedilme Nedeni", returnPackageList[position].returnRejectReason, {
                        _ ,_ ->
                    },
                    null, "Tamam", null, true)
                }
            } else {
                holder.tvRejected.visibility = View.GONE
                holder.itemView.setOnClickListener(null)
            }
        }


        override fun getItemCount(): Int {
            return returnPackageList!!.size
        }
    }
}
