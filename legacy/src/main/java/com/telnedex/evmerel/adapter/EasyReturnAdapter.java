/*
 * Lists an order's items so the user can pick which ones to return and why, with one row per item
 * holding a check box and a reason spinner. onBindViewHolder fills each row and wires listeners
 * that write the user's choices into the public selection collections. Items and their titles go
 * into two lists, and reason codes and reason texts go into two SparseArrays keyed by adapter
 * position. Check box changes also enable or grey out the host fragment's easyReturnBtn, which
 * stays enabled only while at least one item is selected.
 */
package com.telnedex.evmerel.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.EvmerelApplication;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.fragment.FragmentEasyReturnChoose;
import com.telnedex.evmerel.model.OrderItem;
import com.telnedex.evmerel.model.ReturnReason;

import java.util.ArrayList;
import java.util.List;

public class EasyReturnAdapter extends RecyclerView.Adapter<EasyReturnAdapter.SingleCheckViewHolder> {
  private Context mContext;
  /**
   * Kept by reference, not copied, so clear() also empties the caller's list.
   */
  private List<OrderItem> mOrderItems;
  private ArrayList<ReturnReason> reasonList;
  /**
   * Maps an adapter position to the external system code of its chosen reason; a position has no
   * entry while its spinner rests on index 0.
   */
  public SparseArray selectedReasons = new SparseArray();
  /**
   * Uses the same keys as selectedReasons but holds the reason text instead of the code.
   */
  public SparseArray selectedReasonTitles = new SparseArray();
  /**
   * Filled in check order alongside selectedOrderItems, with one title per checked item.
   */
  public ArrayList<String> selectedProductTitles = new ArrayList<>();
  public ArrayList<OrderItem> selectedOrderItems = new ArrayList<OrderItem>();
  private int lastSelectedPosition = -1;

  private FragmentEasyReturnChoose fragment;

  class SingleCheckViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout llTopView;
    private ImageView ivProductImage;
    private TextView tvProductName;
    private TextView tvPrice;
    private TextView tvQuantity;
    private TextView tvStatus;
    private TextView tvColor;
    private TextView tvSize;
    private TextView tvStrikethroughPrice;
    private Spinner spinnerReason;
    private CheckBox cbToBeReturned;
    private TextView tvReturnErr;
    private CharSequence statusLabel;
    private CharSequence colorLabel;
    private CharSequence sizeLabel;
    private EasyReturnAdapter mAdapter;

    public SingleCheckViewHolder(View v, EasyReturnAdapter mAdapter) {
      super(v);

      this.mAdapter = mAdapter;
      llTopView = (LinearLayout) v.findViewById(R.id.llOrderItem);
      ivProductImage = (ImageView) v.findViewById(R.id.ivProductImage);
      tvProductName = (TextView) v.findViewById(R.id.tvProductName);
      tvPrice = (TextView) v.findViewById(R.id.tvPrice);
      tvQuantity = (TextView) v.findViewById(R.id.tvQuantity);
      tvColor = (TextView) v.findViewById(R.id.tvColor);
      tvSize = (TextView) v.findViewById(R.id.tvSize);
      tvStatus = (TextView) v.findViewById(R.id.tvStatus);
      // The labels are read once, before any bind, so each bind adds to the layout's original text
      // rather than to the previously bound value; for a label "L" and color "Red" the view shows
      // "LRed".
      statusLabel = tvStatus.getText();
      colorLabel = tvColor.getText();
      sizeLabel = tvSize.getText();
      tvStrikethroughPrice = (TextView) v.findViewById(R.id.tvStrikethroughPrice);
      spinnerReason = (Spinner) v.findViewById(R.id.spinnerReason);
      cbToBeReturned = (CheckBox) v.findViewById(R.id.cbToBeReturned);
      tvReturnErr = (TextView) v.findViewById(R.id.tvReturnErr);
    }
  }

  public void clear() {
    mOrderItems.clear();
    notifyDataSetChanged();
  }

  public void clearSelection(){
    this.lastSelectedPosition = -1;
    notifyDataSetChanged();
  }

  public EasyReturnAdapter(Context context, List<OrderItem> orderItems, ArrayList<ReturnReason> returnReasons, FragmentEasyReturnChoose fragmentEasyReturnChoose) {
    this.mContext = context;
    this.mOrderItems = orderItems;
    this.reasonList = returnReasons;
    this.fragment = fragmentEasyReturnChoose;
  }

  @Override
  public SingleCheckViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_easy_return_product, viewGroup, false);
    return new SingleCheckViewHolder(view, this);
  }

  @Override
  public void onBindViewHolder(final SingleCheckViewHolder viewHolder, final int i) {
    final OrderItem orderItem = mOrderItems.get(i);

    EvmerelApplication.getPicasso().load(orderItem.getImageUrl())
            .placeholder(R.drawable.no_image)
            .into(viewHolder.ivProductImage);
    viewHolder.tvProductName.setText(orderItem.getDisplayName());
    // %.2f rounds to two decimals in the default locale, so 129.9 becomes 129.90 (with the
    // locale's separator) followed by TL.
    viewHolder.tvPrice.setText(String.format("%.2f", orderItem.getStorePrice()) + " TL");
    viewHolder.tvStrikethroughPrice.setText(String.format("%.2f", orderItem.getStorePrice()) + " TL");
    // ORing the flag in keeps the view's other paint flags set.
    viewHolder.tvStrikethroughPrice.setPaintFlags(viewHolder.tvStrikethroughPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    if (orderItem.getItemStatusCodeText() != null && !orderItem.getItemStatusCodeText().isEmpty()) {
      viewHolder.tvStatus.setVisibility(View.VISIBLE);
      // Appends the status to the layout's label, so the label acts as the
      // prefix.
      viewHolder.tvStatus.setText(String.format("%s%s", viewHolder.statusLabel, orderItem.getItemStatusCodeText()));
    } else {
      viewHolder.tvStatus.setVisibility(View.GONE);
    }

    if (orderItem.getColor() != null && !orderItem.getColor().isEmpty()) {
      viewHolder.tvColor.setVisibility(View.VISIBLE);
      viewHolder.tvColor.setText(String.format("%s%s", viewHolder.colorLabel, orderItem.getColor()));
    } else {
      viewHolder.tvColor.setVisibility(View.GONE);
    }

    // A size of "TANIMSIZ" (any case) is treated like an empty size, and the view is
    // hidden.
    if (orderItem.getSize() != null && !orderItem.getSize().isEmpty() && !orderItem.getSize().equalsIgnoreCase("TANIMSIZ")) {
      viewHolder.tvSize.setVisibility(View.VISIBLE);
      viewHolder.tvSize.setText(String.format("%s%s", viewHolder.sizeLabel, orderItem.getSize()));
    } else {
      viewHolder.tvSize.setVisibility(View.GONE);
    }

    // Tapping the row or the image toggles the check box through performClick, which runs the same
    // change listener as a direct tap.
    viewHolder.llTopView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        viewHolder.cbToBeReturned.performClick();
      }
    });


    viewHolder.ivProductImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        viewHolder.cbToBeReturned.performClick();
      }
    });

    // A fresh spinner adapter is built on every bind over the shared reasonList.
    ReturnReasonSpinnerAdapter spinnerAdapter =
        new ReturnReasonSpinnerAdapter(mContext, reasonList);
    viewHolder.spinnerReason.setAdapter(spinnerAdapter);
    // Restores a saved reason. The loop starts at 1 because index 0 means no reason, and the
    // selection falls back to 0 when the stored code matches no entry; for example, a stored code
    // equal to entry 2's code selects position 2.
    int reasonPosition = 0;
    Object selectedCode = selectedReasons.get(i);
    if (selectedCode != null) {
      for (int r = 1; r < reasonList.size(); r++) {
        if (selectedCode.equals(reasonList.get(r).getExternalSystemCode())) {
          reasonPosition = r;
          break;
        }
      }
    }
    viewHolder.spinnerReason.setSelection(reasonPosition);
    viewHolder.spinnerReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
        // Picking index 0 deletes the row's saved code and text, so going back to it clears the
        // reason.
        if(position1 > 0) {
          selectedReasons.put(i, reasonList.get(position1).getExternalSystemCode());
          selectedReasonTitles.put(i, reasonList.get(position1).getReasonText());
        } else if(position1 == 0) {
          if(selectedReasons.get(i) != null) {
            selectedReasons.remove(i);
          }
          if(selectedReasonTitles.get(i) != null) {
            selectedReasonTitles.remove(i);
          }
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    // Non-returnable rows keep the check box's space (INVISIBLE) but hide the spinner and show the
    // error text.
    if(mOrderItems.get(i).isReturnable()) {
      viewHolder.cbToBeReturned.setVisibility(View.VISIBLE);
      viewHolder.tvReturnErr.setVisibility(View.GONE);
      viewHolder.spinnerReason.setVisibility(View.VISIBLE);
    } else {
      viewHolder.cbToBeReturned.setVisibility(View.INVISIBLE);
      viewHolder.tvReturnErr.setVisibility(View.VISIBLE);
      viewHolder.spinnerReason.setVisibility(View.GONE);
    }

    // The old listener is detached first because this holder may be recycled; otherwise setChecked
    // would fire the previous row's listener and add or remove the wrong item.
    viewHolder.cbToBeReturned.setOnCheckedChangeListener(null);
    // ArrayList.contains matches by OrderItem.equals, so the checked state follows
    // selectedOrderItems across rebinds.
    viewHolder.cbToBeReturned.setChecked(selectedOrderItems.contains(orderItem));
    viewHolder.cbToBeReturned.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
          fragment.easyReturnBtn.setEnabled(true);
          fragment.easyReturnBtn.setBackgroundColor(mContext.getResources().getColor(R.color.dgNiagara));
          fragment.easyReturnBtn.setTextColor(mContext.getResources().getColor(R.color.dgWhite));
          // Adds the item and its title, then opens the spinner so a reason can be chosen right
          // away.
          selectedOrderItems.add(mOrderItems.get(i));
          selectedProductTitles.add(mOrderItems.get(i).getDisplayName());
          viewHolder.spinnerReason.performClick();
        } else {
          selectedOrderItems.remove(mOrderItems.get(i));
          // Removes only the first equal title, so if two checked items share a display name, one
          // copy stays for the other.
          selectedProductTitles.remove(mOrderItems.get(i).getDisplayName());
          // Unchecking also drops the row's reason, so checking it again starts without one.
          if(selectedReasons.get(i) != null) {
            selectedReasons.remove(i);
          }
          if(selectedReasonTitles.get(i) != null) {
            selectedReasonTitles.remove(i);
          }
          // After the removal, the button stays enabled only if other items are still selected;
          // for example, unchecking the only selected item greys it out.
          if(selectedOrderItems.size() > 0) {
            fragment.easyReturnBtn.setEnabled(true);
            fragment.easyReturnBtn.setBackgroundColor(mContext.getResources().getColor(R.color.dgNiagara));
            fragment.easyReturnBtn.setTextColor(mContext.getResources().getColor(R.color.dgWhite));
          } else {
            fragment.easyReturnBtn.setEnabled(false);
            fragment.easyReturnBtn.setBackgroundColor(mContext.getResources().getColor(R.color.dgAlto));
            fragment.easyReturnBtn.setTextColor(mContext.getResources().getColor(R.color.dgDustyGray));
          }
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return mOrderItems.size();
  }
}
