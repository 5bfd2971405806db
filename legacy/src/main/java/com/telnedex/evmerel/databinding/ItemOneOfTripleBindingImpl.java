/*
 * Shows one CmsPositionedItemModel in the item_one_of_triple row as an image, a title and a
 * subtitle. setItem stores the model, sets bit 0x1 and asks for a rebind, and invalidateAll sets
 * bit 0x2. executeBindings clears the flags under the lock and, when either bit was set, reads the
 * model once and writes the three views. The arrow view is found only by id and gets no data.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.cms.CmsPositionedItemModel;
import com.telnedex.evmerel.utils.ext.ImageViewExtKt;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

public class ItemOneOfTripleBindingImpl extends ItemOneOfTripleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivArrow gets slot 4 by id because it has no expression; mapBindings fills slots 0 to 3 from
    // the layout's binding tags, and those tags are cleared in the constructor.
    sViewsWithIds.put(R.id.ivArrow, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The subtitle view in slot 3 is kept here because the base class has no field for it.
   */
  @NonNull
  private final AppCompatTextView subtitleView;

  public ItemOneOfTripleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemOneOfTripleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 (arrow), 1 (image) and 2 (title) go to the base class, while slot 0 (root) and slot
    // 3 (subtitle) stay in this class.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.ivFirst.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.subtitleView.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Queues the first full bind with bit 0x2, after every field has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 70 is accepted; a value for it that is not a CmsPositionedItemModel makes
    // the cast fail.
    if (70 == variableId) {
      setItem((CmsPositionedItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CmsPositionedItemModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so nothing observed can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CmsPositionedItemModel item = mItem;
    java.lang.String itemSubtitle = null;
    java.lang.String itemTitle = null;
    java.lang.String itemImage = null;
    boolean itemTitleIsNotNull = false;

    // A null item leaves all three strings null and itemTitleIsNotNull false, so false is passed
    // to ViewExtKt.show for the title.
    if ((dirtyFlags & 0x3L) != 0) {
          if(item != null) {
        // read item.subtitle
        itemSubtitle = item.getSubtitle();
        // read item.title
        itemTitle = item.getTitle();
        // read item.image
        itemImage = item.getImage();
      }

            // read (item.title) != (null)
            itemTitleIsNotNull = (itemTitle) != (null);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Passes the no_image drawable from AppCompatResources along with two nulls; the subtitle's
      // visibility is never changed, so only its text follows the model.
      ImageViewExtKt.loadImage(this.ivFirst, itemImage,
          AppCompatResources.getDrawable(this.ivFirst.getContext(), R.drawable.no_image), null, null);
      TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
      TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
      ViewExtKt.show(this.tvTitle, itemTitleIsNotNull);
    }
  }
  /**
   * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
