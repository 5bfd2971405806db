/*
 * Shows offer items as rows with a description, an optional end-date line and a radio button, and
 * for general offers lets the user pick at most one. The selection lives in lastSelectedPosition.
 * The row click handler in the view holder sets it and saves the chosen item in client
 * preferences, using the "now" setter or the plain one according to isNow. It then redraws every
 * row so only the matching radio is checked, and posts a HopiOfferSelectedEvent on the default
 * EventBus. clearSelection puts it back to -1. For OTHER_OFFER the radio and date are hidden and
 * clicks change nothing.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.event.HopiOfferSelectedEvent;
import com.telnedex.evmerel.model.OfferItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HopiAdapter extends RecyclerView.Adapter<HopiAdapter.SingleCheckViewHolder>{

    /// VARIABLES ///
    private Context  mContext;
    /**
     * Compared only against GENERAL_OFFER and OTHER_OFFER; it decides whether rows react to clicks
     * and whether the radio and date stay visible.
     */
    private int mOfferType;
    private List<OfferItem> mOfferItems;
    /**
     * Chooses which preference setter receives the selected item: setHopiNowOffer when true,
     * setHopiOffer when false.
     */
    private boolean isNow;
    public static final int GENERAL_OFFER = 0;
    public static final int OTHER_OFFER = 1;
    /**
     * A value of -1 means nothing is selected, since no row position equals it and so no radio is
     * checked on bind.
     */
    public int lastSelectedPosition = -1;

    /// ANDROID METHODS ///

    public HopiAdapter(Context context, List<OfferItem> bannerToplu, int offerType, boolean isNow) {
        mContext = context;
        mOfferItems = bannerToplu;
        mOfferType = offerType;
        this.isNow = isNow;
    }

    /// HELPERS ///

    public void clearSelection() {
        // A full refresh is needed so the row that was checked rebinds and unchecks.
        lastSelectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Reads a date, a comma and a time, and returns only day.month.year; input not matching the
     * pattern throws ParseException to the caller.
     */
    public String parseDate(String date) throws ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd,hh:mm:ss");
        Date parsed = inputFormat.parse(date);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd.MM.yyyy");
        return outputFormat.format(parsed);

    }

    /// ADAPTER METHODS ///

    @Override
    public void onBindViewHolder(SingleCheckViewHolder holder, final int position) {
        final OfferItem item = mOfferItems.get(position);
        holder.mText.setText(item.getDescription());
        // Set on every bind because holders are recycled; without it a reused row could keep a
        // check from another position.
        holder.mRadio.setChecked(lastSelectedPosition==position);
        if(item.getEndtime() != null){
            holder.mExpireDate.setVisibility(View.VISIBLE);
            String dateText = null;
            try {
                // The end time separates date and time with "T"; swapping it for a comma makes it
                // match the pattern in parseDate.
                dateText = parseDate(item.getEndtime().replace("T", ","));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String date = mContext.getString(R.string.title_hopi_expire_date) + " " + dateText;
            Spannable orgString = new SpannableString(date);
            // Colors characters 0 up to 19 (end exclusive) in a fixed pink; setSpan throws
            // IndexOutOfBoundsException if the assembled text is shorter than 19 characters.
            orgString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff2f8e")), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mExpireDate.setText(orgString, TextView.BufferType.SPANNABLE);
        }else {
            // Set explicitly because a recycled row may still be VISIBLE from an earlier item.
            holder.mExpireDate.setVisibility(View.GONE);
        }
        // Runs after the date block, so for other offers it overrides whatever visibility that
        // block chose.
        if(mOfferType == OTHER_OFFER){
            holder.mRadio.setVisibility(View.GONE);
            holder.mExpireDate.setVisibility(View.GONE);
        }
    }

    @Override
    public SingleCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hopi_offer, parent, false);
        return new SingleCheckViewHolder(view, this);
    }

    @Override
    public int getItemCount() {
        return mOfferItems.size();
    }

    /// VIEW HOLDER ///

    class SingleCheckViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView mText;
        private AppCompatTextView mExpireDate;
        private RadioButton mRadio;
        private HopiAdapter mAdapter;

        public SingleCheckViewHolder(View itemView, final HopiAdapter adapter) {
            super(itemView);
            mAdapter = adapter;
            mText = (AppCompatTextView) itemView.findViewById(R.id.appCompatTextViewHopiAdapterOfferText);
            mExpireDate = (AppCompatTextView) itemView.findViewById(R.id.appCompatTextViewHopiAdapterExpireText);
            mRadio = (RadioButton) itemView.findViewById(R.id.radio);
            // The radio forwards its click to the row, so both paths run the same selection logic.
            mRadio.setOnClickListener((View.OnClickListener) view -> itemView.performClick());
            itemView.setOnClickListener(view -> {
                if(mOfferType == GENERAL_OFFER){
                    int clickedPosition = this.getAbsoluteAdapterPosition();
                    // NO_POSITION comes back while the holder is being removed or before layout;
                    // returning avoids indexing the list with -1.
                    if(clickedPosition == RecyclerView.NO_POSITION){
                        return;
                    }
                    lastSelectedPosition = clickedPosition;
                        if(!isNow){
                            EvmerelApplication.getClientPreferences().setHopiOffer(mAdapter.mOfferItems.get(lastSelectedPosition));
                        }else {
                            EvmerelApplication.getClientPreferences().setHopiNowOffer(mAdapter.mOfferItems.get(lastSelectedPosition));
                        }
                        // Refreshes every row so the old radio unchecks and the new one checks.
                        HopiAdapter.this.notifyDataSetChanged();
                        EventBus.getDefault().post(new HopiOfferSelectedEvent(mAdapter.mOfferItems.get(lastSelectedPosition), mOfferType));

                }
            });
        }

    }
}
