/*
 * Holds the rows as a list of T that can be appended to, swapped in place or replaced, and each
 * change is followed by notifyDataSetChanged so the view redraws. Alongside the row recycling in
 * getView, it owns at most one blocking progress dialog, which showLoadingIndicator creates and
 * hideLoadingIndicator dismisses.
 */
package com.telnedex.evmerel.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.telnedex.evmerel.BaseListAdapterViewHolder;
import com.telnedex.evmerel.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * List adapter that inflates a row layout once, keeps its holder in the view tag
 * and leaves binding to subclasses.
 */
public abstract class ExtendedBaseAdapter<T> extends BaseAdapter {

  private ProgressDialog progressDialog;
  private List<T> baseList;
  private Context context;


  protected ExtendedBaseAdapter() {
    this.baseList = new ArrayList<>();
  }

  protected ExtendedBaseAdapter(@NonNull Context context) {
    this.context = context;
    this.baseList = new ArrayList<>();
  }

  protected ExtendedBaseAdapter(@NonNull Context context, @NonNull T[] itemsToAdd) {
    // Arrays.asList gives a fixed-size list backed by the array, so appendToList and switchList
    // throw UnsupportedOperationException on it until emptyList swaps in a new list.
    this(context, Arrays.asList(itemsToAdd));
  }

  protected ExtendedBaseAdapter(@NonNull Context context, @NonNull List<T> itemsToAdd) {
    // The caller's list is used directly, so switchList and appendToList change it too.
    baseList = itemsToAdd;
    this.context = context;
  }

  public void appendToList(@NonNull List<T> list) {
    this.baseList.addAll(list);
    notifyDataSetChanged();
  }

  public void emptyList() {
    // A new list is assigned instead of clearing the old one, so a list obtained earlier from
    // getBaseList no longer matches the adapter.
    this.baseList = new ArrayList<>();
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return this.baseList != null ? this.baseList.size() : 0;
  }

  public List<T> getBaseList() {
    return baseList;
  }

  public Context getContext() {
    return context;
  }

  @Override
  public Object getItem(int position) {
    return baseList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are just positions, so an item's id changes when items move.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Object holder;
    if (convertView == null) {
      // Inflates with the parent's context, not the stored one.
      convertView = LayoutInflater.from(parent.getContext()).inflate(getViewId(), parent, false);
      holder = getHolderObject(convertView);
      convertView.setTag(holder);
    } else {
      holder = convertView.getTag();
    }
    getBoundView(position, holder, convertView);
    return convertView;
  }

  public void hideLoadingIndicator() {
    Timber.tag("Indicator").i("Hide Loading Indicator");
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  public void showLoadingIndicator() {
    Timber.tag("Indicator").i("Showing Loading Indicator");
    // Repeated calls while a dialog is showing do nothing. The user cannot cancel the dialog, so
    // hideLoadingIndicator has to be called to remove it.
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(context, R.style.MyTheme);
      progressDialog.setIndeterminate(true);
      progressDialog.setCancelable(false);
      progressDialog.setIndeterminateDrawable(getContext().getResources().getDrawable(R.drawable.progressbar_drawable));
      progressDialog.show();
    }
  }

  public void switchList(@NonNull List<T> list) {
    // Clears before copying, so passing getBaseList() itself leaves the list empty.
    baseList.clear();
    baseList.addAll(list);
    notifyDataSetChanged();
  }

  protected abstract void getBoundView(int position, Object holder, View convertView);

  protected abstract BaseListAdapterViewHolder getHolderObject(View viewObj);

  protected abstract int getViewId();
}
