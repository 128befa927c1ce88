/*
 * The data binding runtime asks this mapper for a binding by layout id, for a layout id by tag and
 * for the name of a BR id. Both layout tables are empty, so getDataBinder gives null and
 * getLayoutId gives 0 for any input, while BR ids 0 to 65 map to their names. collectDependencies
 * names the base adapters mapper as the one further mapper this one depends on.
 */
package vn.tormerel.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the common module, which has no layouts of its own: every layout lookup finds nothing,
 * and only its BR names are known.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so with no entries every layout id maps to 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId, say 7, gives 0 here, so the tag check below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every layout id, since no layout of this module can be bound.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, as the root of a merged layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout for this tag.
    if (tag == null) {
      return 0;
    }
    // The map has no entries, so every tag gives null; the check before unboxing keeps that null
    // from becoming a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 65 give null: 64 gives "viewModel", 66 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 66 matches the entries below, ids 0 to 65 with none skipped.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      // Id 0 is the "_all" entry rather than a property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "buildingCallBack");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "callback");
      sKeys.put(4, "data");
      sKeys.put(5, "description");
      sKeys.put(6, "distanceString");
      sKeys.put(7, "editSaveGroupAdapter");
      sKeys.put(8, "editSaveGroupClick");
      sKeys.put(9, "endTime");
      sKeys.put(10, "errorMessage");
      sKeys.put(11, "errorStringId");
      sKeys.put(12, "groupInfo");
      sKeys.put(13, "iconResId");
      sKeys.put(14, "iconTypePlace");
      sKeys.put(15, "isAlreadyForAction");
      sKeys.put(16, "isEndItem");
      sKeys.put(17, "isError");
      sKeys.put(18, "isSelected");
      sKeys.put(19, "isShow");
      sKeys.put(20, "isSwitchToListMode");
      sKeys.put(21, "listTypeString");
      sKeys.put(22, "location");
      sKeys.put(23, "locationInfo");
      sKeys.put(24, "locationInfoClick");
      sKeys.put(25, "maxAddressLines");
      sKeys.put(26, "name");
      sKeys.put(27, "numberLocationInfo");
      sKeys.put(28, "numberPlace");
      sKeys.put(29, "onChooseSuggestionRoadAdapterAction");
      sKeys.put(30, "onChooseTrafficSignsAuxiliaryAdapterAction");
      sKeys.put(31, "onChooseTrafficSignsClickAdapterAction");
      sKeys.put(32, "onChooseTrafficSignsTypeAdapterAction");
      sKeys.put(33, "onItemClick");
      sKeys.put(34, "onTrafficSignsAuxiliaryAdapterAction");
      sKeys.put(35, "place");
      sKeys.put(36, "placeAddress");
      sKeys.put(37, "placeContributionItem");
      sKeys.put(38, "placeGroupClick");
      sKeys.put(39, "placeInfo");
      sKeys.put(40, "placeInfoClick");
      sKeys.put(41, "placeItem");
      sKeys.put(42, "placeLocation");
      sKeys.put(43, "placeName");
      sKeys.put(44, "placeType");
      sKeys.put(45, "placeTypeCallBack");
      sKeys.put(46, "placeTypeItem");
      sKeys.put(47, "position");
      sKeys.put(48, "recentItem");
      sKeys.put(49, "road");
      sKeys.put(50, "roadType");
      sKeys.put(51, "roadTypeItemAction");
      sKeys.put(52, "saveLocationName");
      sKeys.put(53, "savedGroupResponse");
      sKeys.put(54, "searchObject");
      sKeys.put(55, "searchPlaceAction");
      sKeys.put(56, "startTime");
      sKeys.put(57, "step");
      sKeys.put(58, "titleText");
      sKeys.put(59, "trafficSign");
      sKeys.put(60, "trafficSignAuxiliary");
      sKeys.put(61, "trafficSignPropertyAction");
      sKeys.put(62, "trafficSignsType");
      sKeys.put(63, "units");
      sKeys.put(64, "viewModel");
      sKeys.put(65, "wrongPlaceType");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 0 to match a map that gets no entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
