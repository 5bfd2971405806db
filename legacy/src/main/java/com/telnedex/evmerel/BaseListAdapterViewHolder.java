package com.telnedex.evmerel;

import android.view.View;

/**
 * Holds the looked-up views of one ListView row; ExtendedBaseAdapter keeps it as the row view's
 * tag so a recycled row skips the lookups.
 */
public abstract class BaseListAdapterViewHolder {
  protected final View view;

  public BaseListAdapterViewHolder(View view) {
    this.view = view;
  }
}
