package com.telnedex.evmerel;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper whose only content here is the variable-name table. The nested lookup class
 * is loaded on first access to its field, not when the mapper is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps binding variable IDs to their variable names.
  private static class InnerBrLookup {
    /**
     * Capacity 143 matches the 143 entries, ids 0 through 142, so the array never grows while the
     * static block runs. If entries are added, raise this number with them or the array will
     * resize.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(143);
    static {
      // Id 0 is the data binding wildcard "_all", used to signal that every property changed. It
      // is not a real layout variable.
      sKeys.put(0, "_all");
        // Names follow in string-sort order (uppercase before lowercase, so "isBoyNow" precedes
        // "isEvmerelNow") with consecutive ids. Each put therefore uses a key larger than any
        // before it, so SparseArray appends instead of shifting its arrays. Inserting a name keeps
        // that order only if every later id moves up by one.
        sKeys.put(1, "active");
        sKeys.put(2, "activeOrder");
        sKeys.put(3, "address");
        sKeys.put(4, "addressModel");
        sKeys.put(5, "allPhotoCount");
        sKeys.put(6, "areThereItems");
        sKeys.put(7, "attribute");
        sKeys.put(8, "banner");
        sKeys.put(9, "basket");
        sKeys.put(10, "basketViewModel");
        sKeys.put(11, "btnText");
        sKeys.put(12, "cargoTracking");
        sKeys.put(13, "cmsData");
        sKeys.put(14, "cmsItem");
        sKeys.put(15, "combineItem");
        sKeys.put(16, "commentRating");
        sKeys.put(17, "count");
        sKeys.put(18, "couponItem");
        sKeys.put(19, "data");
        sKeys.put(20, "deliverySlot");
        sKeys.put(21, "desc");
        sKeys.put(22, "editableProduct");
        sKeys.put(23, "evaluationCount");
        sKeys.put(24, "fastDeliveryInfo");
        sKeys.put(25, "fillLine");
        sKeys.put(26, "filter");
        sKeys.put(27, "headerTitle");
        sKeys.put(28, "icon");
        sKeys.put(29, "image");
        sKeys.put(30, "imageSet");
        sKeys.put(31, "imageUri");
        sKeys.put(32, "imageUrl");
        sKeys.put(33, "imgUrl");
        sKeys.put(34, "indicators");
        sKeys.put(35, "info");
        sKeys.put(36, "isAll");
        sKeys.put(37, "isBackVisible");
        sKeys.put(38, "isBarcodeScreen");
        sKeys.put(39, "isBoyNow");
        sKeys.put(40, "isEvmerelNow");
        sKeys.put(41, "isCargoFree");
        sKeys.put(42, "isCheck");
        sKeys.put(43, "isCompletedProgress");
        sKeys.put(44, "isDeleteVisible");
        sKeys.put(45, "isDeliveryAddress");
        sKeys.put(46, "isEditMode");
        sKeys.put(47, "isEmailError");
        sKeys.put(48, "isExpanded");
        sKeys.put(49, "isFocusReturnWithStore");
        sKeys.put(50, "isFromEdit");
        sKeys.put(51, "isNameError");
        sKeys.put(52, "isNow");
        sKeys.put(53, "isNowLaunchImgA");
        sKeys.put(54, "isNowSelected");
        sKeys.put(55, "isNowSwitchA");
        sKeys.put(56, "isOnlyFavOrAddedEarly");
        sKeys.put(57, "isPastEvaulation");
        sKeys.put(58, "isPhoneError");
        sKeys.put(59, "isPhoneNumberOk");
        sKeys.put(60, "isPresentProgress");
        sKeys.put(61, "isReturnSelectionCompleted");
        sKeys.put(62, "isScaneBarcode");
        sKeys.put(63, "isSearching");
        sKeys.put(64, "isSelected");
        sKeys.put(65, "isSlotSelected");
        sKeys.put(66, "isThereEvaluate");
        // 81 and 82 are two separate names, each with its own id, and a lookup for one never
        // returns the other. The same holds for 66 and 67.
        sKeys.put(67, "isThereEvaulation");
        sKeys.put(68, "isThereLengthKg");
        sKeys.put(69, "isThereSurvey");
        sKeys.put(70, "item");
        sKeys.put(71, "label");
        sKeys.put(72, "likedBrand");
        sKeys.put(73, "lineScale");
        sKeys.put(74, "mainViewModel");
        sKeys.put(75, "masterPassType");
        sKeys.put(76, "menuItem");
        sKeys.put(77, "minPrice");
        sKeys.put(78, "model");
        sKeys.put(79, "opinion");
        sKeys.put(80, "order");
        sKeys.put(81, "orderDatail");
        sKeys.put(82, "orderDetail");
        sKeys.put(83, "orderItem");
        sKeys.put(84, "otp");
        sKeys.put(85, "pagedFavListItem");
        sKeys.put(86, "pastCount");
        sKeys.put(87, "pin");
        sKeys.put(88, "pos");
        sKeys.put(89, "pr");
        sKeys.put(90, "product");
        sKeys.put(91, "productDetailResult");
        sKeys.put(92, "productDetailViewModel");
        sKeys.put(93, "productItem");
        sKeys.put(94, "products");
        sKeys.put(95, "quickFilterModel");
        sKeys.put(96, "reasonTitle");
        sKeys.put(97, "remoteConfig");
        sKeys.put(98, "returnCode");
        sKeys.put(99, "returnItem");
        sKeys.put(100, "returnOrder");
        sKeys.put(101, "returnPackage");
        sKeys.put(102, "returnReason");
        sKeys.put(103, "returnSuccessModel");
        sKeys.put(104, "searchKey");
        sKeys.put(105, "selectedColor");
        sKeys.put(106, "selectedMode");
        sKeys.put(107, "selection");
        sKeys.put(108, "soa");
        sKeys.put(109, "standardDelivery");
        sKeys.put(110, "status");
        sKeys.put(111, "statuses");
        sKeys.put(112, "storeInfo");
        sKeys.put(113, "storeModel");
        sKeys.put(114, "subtitle");
        sKeys.put(115, "text");
        sKeys.put(116, "textData");
        sKeys.put(117, "textScheduledDelivery");
        sKeys.put(118, "title");
        sKeys.put(119, "titleText");
        sKeys.put(120, "uiOrderStatus");
        sKeys.put(121, "url");
        sKeys.put(122, "userOrder");
        sKeys.put(123, "viewModel");
        sKeys.put(124, "viewModelAllCategories");
        sKeys.put(125, "viewModelBasketFragment");
        sKeys.put(126, "viewModelCategoryAndBrands");
        sKeys.put(127, "viewModelCheckoutSuccess");
        sKeys.put(128, "viewModelFavorites");
        sKeys.put(129, "viewModelGiftCard");
        sKeys.put(130, "viewModelHopiCampaign");
        sKeys.put(131, "viewModelHopiLogin");
        sKeys.put(132, "viewModelLoginBeforeFavorite");
        sKeys.put(133, "viewModelNotifications");
        sKeys.put(134, "viewModelProductDetailCampaignsList");
        sKeys.put(135, "viewModelSubCategory");
        sKeys.put(136, "viewModelSubCategoryChildren");
        sKeys.put(137, "viewModelSubCategoryFragment");
        sKeys.put(138, "viewModelWhichStoreList");
        sKeys.put(139, "viewModelWhichStoreMap");
        sKeys.put(140, "viewModelWhichStorePickSize");
        sKeys.put(141, "vm");
        sKeys.put(142, "webUrl");
    }
  }
}
