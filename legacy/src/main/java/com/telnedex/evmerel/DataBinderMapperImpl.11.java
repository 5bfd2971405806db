package com.telnedex.evmerel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.databinding.CustomEvmerelRadioButtonBindingImpl;
import com.telnedex.evmerel.databinding.ItemProfileOptionBindingImpl;
import com.telnedex.evmerel.databinding.ItemProfileUpdateBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAppBigInputViewBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAppInputViewBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAppMasterpassInputViewBindingImpl;
import com.telnedex.evmerel.databinding.LayoutAppOptionViewBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCustomEvmerelAlertBindingImpl;
import com.telnedex.evmerel.databinding.LayoutCustomEvmerelCheckboxBindingImpl;
import com.telnedex.evmerel.databinding.LayoutProfileQuickActionBindingImpl;
import com.telnedex.evmerel.databinding.NowPastItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowPhotoOfTheEvaluationItemBindingImpl;
import com.telnedex.evmerel.databinding.NowRatingFilterItemBindingImpl;
import com.telnedex.evmerel.databinding.NowReturnSuccessItemBindingImpl;
import com.telnedex.evmerel.databinding.NowSelectOrTakePhotoLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowSurveyItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowSurveyStatisticBottomsheetDialogLayoutBindingImpl;
import com.telnedex.evmerel.databinding.NowToolbarBindingImpl;
import com.telnedex.evmerel.databinding.NowToolbarbaseBindingImpl;
import com.telnedex.evmerel.databinding.NowVariantFilterItemBindingImpl;
import com.telnedex.evmerel.databinding.PastItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.PastSearchItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.PhotoOfTheEvaluationItemBindingImpl;
import com.telnedex.evmerel.databinding.RatingFilterItemBindingImpl;
import com.telnedex.evmerel.databinding.SelectOrTakePhotoLayoutBindingImpl;
import com.telnedex.evmerel.databinding.SelectedFastFilterItemBindingImpl;
import com.telnedex.evmerel.databinding.SnackbarTopPinkBindingImpl;
import com.telnedex.evmerel.databinding.SubCategoriesListAdapterBindingImpl;
import com.telnedex.evmerel.databinding.SurveyItemLayoutBindingImpl;
import com.telnedex.evmerel.databinding.SurveyStatisticBottomsheetDialogLayoutBindingImpl;
import com.telnedex.evmerel.databinding.TextLayoutBoldUnderlineBindingImpl;
import com.telnedex.evmerel.databinding.ToolbarbaseBindingImpl;
import com.telnedex.evmerel.databinding.VariantFilterItemBindingImpl;
import com.telnedex.evmerel.databinding.ViewPriceInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to their binding classes. Each layout is first turned into a local id
 * from 1 to 474, and that local id picks the binding to build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the layout id to local id mapping. Local ids start at 1, so a lookup result of 0 means
   * the layout is not one this mapper knows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(474);

  /**
   * Handles local ids 451 to 474, which is group 9 of the dispatch in getDataBinder. For example,
   * (451 - 1) / 50 = 9 and (474 - 1) / 50 = 9. Any other id falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 451: {
        // A matching local id is not enough on its own. The view's tag must equal this exact
        // layout string, or an IllegalArgumentException is thrown instead of returning null.
        if ("layout/now_past_item_layout_0".equals(tag)) {
          return new NowPastItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_past_item_layout is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/now_photo_of_the_evaluation_item_0".equals(tag)) {
          return new NowPhotoOfTheEvaluationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_photo_of_the_evaluation_item is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/now_rating_filter_item_0".equals(tag)) {
          return new NowRatingFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_rating_filter_item is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/now_return_success_item_0".equals(tag)) {
          return new NowReturnSuccessItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_return_success_item is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/now_select_or_take_photo_layout_0".equals(tag)) {
          return new NowSelectOrTakePhotoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_select_or_take_photo_layout is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/now_survey_item_layout_0".equals(tag)) {
          return new NowSurveyItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_survey_item_layout is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/now_survey_statistic_bottomsheet_dialog_layout_0".equals(tag)) {
          return new NowSurveyStatisticBottomsheetDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_survey_statistic_bottomsheet_dialog_layout is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/now_toolbar_0".equals(tag)) {
          return new NowToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_toolbar is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/now_toolbarbase_0".equals(tag)) {
          return new NowToolbarbaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_toolbarbase is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/now_variant_filter_item_0".equals(tag)) {
          return new NowVariantFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for now_variant_filter_item is invalid. Received: " + tag);
      }
      case 461: {
        // Only this layout expects the "layout-v21/" prefix. A view tagged from the plain
        // "layout/" folder is rejected here.
        if ("layout-v21/past_item_layout_0".equals(tag)) {
          return new PastItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for past_item_layout is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/past_search_item_layout_0".equals(tag)) {
          return new PastSearchItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for past_search_item_layout is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/photo_of_the_evaluation_item_0".equals(tag)) {
          return new PhotoOfTheEvaluationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for photo_of_the_evaluation_item is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/rating_filter_item_0".equals(tag)) {
          return new RatingFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rating_filter_item is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/select_or_take_photo_layout_0".equals(tag)) {
          return new SelectOrTakePhotoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_or_take_photo_layout is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/selected_fast_filter_item_0".equals(tag)) {
          return new SelectedFastFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for selected_fast_filter_item is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/snackbar_top_pink_0".equals(tag)) {
          return new SnackbarTopPinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_top_pink is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/sub_categories_list_adapter_0".equals(tag)) {
          return new SubCategoriesListAdapterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sub_categories_list_adapter is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/survey_item_layout_0".equals(tag)) {
          return new SurveyItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for survey_item_layout is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/survey_statistic_bottomsheet_dialog_layout_0".equals(tag)) {
          return new SurveyStatisticBottomsheetDialogLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for survey_statistic_bottomsheet_dialog_layout is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/text_layout_bold_underline_0".equals(tag)) {
          return new TextLayoutBoldUnderlineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_layout_bold_underline is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/toolbarbase_0".equals(tag)) {
          return new ToolbarbaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbarbase is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/variant_filter_item_0".equals(tag)) {
          return new VariantFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for variant_filter_item is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/view_price_info_0".equals(tag)) {
          return new ViewPriceInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_price_info is invalid. Received: " + tag);
      }
    }
    // Reached only when the local id is outside 451 to 474, which the group dispatch should never
    // send here.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds a single entry, the mapper from the androidx base adapters library, so its
    // capacity is 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. An unknown layout id therefore skips the
    // check below and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A known layout whose view has no tag is an
      // error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one method per group
      switch((localizedLayoutId - 1) / 50) {
        // Groups 50 local ids per method by (local id - 1) / 50. For example, id 1 goes to group
        // 0, id 50 to group 0, id 51 to group 1, and id 474 to group 9. Moving a layout to a
        // different local id also moves it to a different method.
        case 0:
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        case 9:
          return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Unknown layout ids end here with null. So does a group outside 0 to 9, which local ids up to
    // 474 never produce.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag. Callers must treat 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the HashMap. It is turned into 0 here so it is never unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Only views[0] supplies the tag that is
    // checked below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other views in the array are passed to the
      // binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only these ten layouts can be built from several root views. Any other known layout
      // returns null from this overload even though the single-view overload accepts it. The case
      // order has no effect.
      switch(localizedLayoutId) {
        case  81: {
          if ("layout/custom_evmerel_radio_button_0".equals(tag)) {
            return new CustomEvmerelRadioButtonBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for custom_evmerel_radio_button is invalid. Received: " + tag);
        }
        case  409: {
          if ("layout/layout_profile_quick_action_0".equals(tag)) {
            return new LayoutProfileQuickActionBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_profile_quick_action is invalid. Received: " + tag);
        }
        case  306: {
          if ("layout/item_profile_option_0".equals(tag)) {
            return new ItemProfileOptionBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_profile_option is invalid. Received: " + tag);
        }
        case  307: {
          if ("layout/item_profile_update_0".equals(tag)) {
            return new ItemProfileUpdateBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_profile_update is invalid. Received: " + tag);
        }
        case  351: {
          if ("layout/layout_custom_evmerel_alert_0".equals(tag)) {
            return new LayoutCustomEvmerelAlertBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_custom_evmerel_alert is invalid. Received: " + tag);
        }
        case  352: {
          if ("layout/layout_custom_evmerel_checkbox_0".equals(tag)) {
            return new LayoutCustomEvmerelCheckboxBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_custom_evmerel_checkbox is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/layout_app_big_input_view_0".equals(tag)) {
            return new LayoutAppBigInputViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_app_big_input_view is invalid. Received: " + tag);
        }
        case  328: {
          if ("layout/layout_app_input_view_0".equals(tag)) {
            return new LayoutAppInputViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_app_input_view is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/layout_app_masterpass_input_view_0".equals(tag)) {
            return new LayoutAppMasterpassInputViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_app_masterpass_input_view is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/layout_app_option_view_0".equals(tag)) {
            return new LayoutAppOptionViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_app_option_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A lookup miss is not handled here. Whatever the table returns for an unknown id is passed
    // straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Sized for 474 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. It maps layout tag
     * strings back to layout ids for getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(474);
  }
}
