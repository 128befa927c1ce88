/*
 * Maps Android layout resource ids and root-view tags to the matching ViewDataBinding subclass,
 * and maps binding-variable indexes to their names. getDataBinder first turns an R.layout id into
 * a dense internal index from 1 to 97 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two
 * switch methods by splitting that index into blocks of 50, and the chosen method checks the root
 * view's tag before it constructs the binding. getLayoutId runs the reverse path, turning a tag
 * string back into an R.layout id through InnerLayoutIdLookup, while convertBrIdToString reads
 * names from InnerBrLookup. The LAYOUT_ constants, the switch cases and both layout tables
 * describe the same 97 layouts and must be changed together; every table is filled once in a
 * static initializer and only read afterwards.
 */
package vn.tormerel.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.tormerel.app.databinding.ActivityAboutAppBindingImpl;
import vn.tormerel.app.databinding.ActivityAddPlaceBindingImpl;
import vn.tormerel.app.databinding.ActivityAddPlaceSuccessBindingImpl;
import vn.tormerel.app.databinding.ActivityAddRoadBindingImpl;
import vn.tormerel.app.databinding.ActivityAddRoadByGpsBindingImpl;
import vn.tormerel.app.databinding.ActivityAddRoadByMapBindingImpl;
import vn.tormerel.app.databinding.ActivityAddRoadInformationBindingImpl;
import vn.tormerel.app.databinding.ActivityAddRoadSuccessBindingImpl;
import vn.tormerel.app.databinding.ActivityAddTrafficSignsBindingImpl;
import vn.tormerel.app.databinding.ActivityAddTrafficSignsSuccessBindingImpl;
import vn.tormerel.app.databinding.ActivityAppToolbarLayoutBindingImpl;
import vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonAndActionButtonBindingImpl;
import vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBindingImpl;
import vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithXButtonBindingImpl;
import vn.tormerel.app.databinding.ActivityChooseBuildingBindingImpl;
import vn.tormerel.app.databinding.ActivityChooseCategoryBindingImpl;
import vn.tormerel.app.databinding.ActivityChoosePlaceDirectionBindingImpl;
import vn.tormerel.app.databinding.ActivityChoosePlaceLocationBindingImpl;
import vn.tormerel.app.databinding.ActivityChooseRoadBindingImpl;
import vn.tormerel.app.databinding.ActivityChooseTrafficSignsAuxiliaryBindingImpl;
import vn.tormerel.app.databinding.ActivityChooseTrafficSignsBindingImpl;
import vn.tormerel.app.databinding.ActivityChooseTrafficSignsTypeBindingImpl;
import vn.tormerel.app.databinding.ActivityContentContributionBindingImpl;
import vn.tormerel.app.databinding.ActivityCreateNewSaveGroupBindingImpl;
import vn.tormerel.app.databinding.ActivityDirectionBindingImpl;
import vn.tormerel.app.databinding.ActivityEditPlaceInfoBindingImpl;
import vn.tormerel.app.databinding.ActivityEditSaveGroupBindingImpl;
import vn.tormerel.app.databinding.ActivityGeneralSearchByTextBindingImpl;
import vn.tormerel.app.databinding.ActivityLanguageBindingImpl;
import vn.tormerel.app.databinding.ActivityLoginBindingImpl;
import vn.tormerel.app.databinding.ActivityMainBindingImpl;
import vn.tormerel.app.databinding.ActivityNavigationBindingImpl;
import vn.tormerel.app.databinding.ActivitySaveToGroupBindingImpl;
import vn.tormerel.app.databinding.ActivitySavedListDetailsBindingImpl;
import vn.tormerel.app.databinding.ActivitySearchVoiceBindingImpl;
import vn.tormerel.app.databinding.ActivitySettingMapTimeBindingImpl;
import vn.tormerel.app.databinding.ActivityVerifyPlacesBindingImpl;
import vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBindingImpl;
import vn.tormerel.app.databinding.ContentMainBindingImpl;
import vn.tormerel.app.databinding.DirectionBottomSheetHeaderLayoutBindingImpl;
import vn.tormerel.app.databinding.DiscoverFragmentBindingImpl;
import vn.tormerel.app.databinding.FragmentBuildingPlaceDetailBottomSheetBindingImpl;
import vn.tormerel.app.databinding.FragmentContributeBindingImpl;
import vn.tormerel.app.databinding.FragmentDirectionBottomSheetBindingImpl;
import vn.tormerel.app.databinding.FragmentDroppedPlaceDetailBottomSheetBindingImpl;
import vn.tormerel.app.databinding.FragmentInterpolationPlaceDetailsBottomSheetBindingImpl;
import vn.tormerel.app.databinding.FragmentLoadingPlaceDetailBottomSheetBindingImpl;
import vn.tormerel.app.databinding.FragmentPlaceDetailsBottomSheetBindingImpl;
import vn.tormerel.app.databinding.FragmentSaveLocationDetailBottomSheetBindingImpl;
import vn.tormerel.app.databinding.FragmentSelectRoadTypesBottomSheetBindingImpl;
import vn.tormerel.app.databinding.HomeFragmentBindingImpl;
import vn.tormerel.app.databinding.HomeSearchPlaceFooterLoaderItemBindingImpl;
import vn.tormerel.app.databinding.HomeSearchPlaceItemBindingImpl;
import vn.tormerel.app.databinding.HomeSearchPlaceListItemBindingImpl;
import vn.tormerel.app.databinding.ItemAuxiliaryTrafficSignBindingImpl;
import vn.tormerel.app.databinding.ItemBuildingBindingImpl;
import vn.tormerel.app.databinding.ItemChooseTrafficSignsAuxiliaryBindingImpl;
import vn.tormerel.app.databinding.ItemLocationInfoEditSaveGroupBindingImpl;
import vn.tormerel.app.databinding.ItemLocationListDetailBindingImpl;
import vn.tormerel.app.databinding.ItemPlaceInfoEditSaveGroupBindingImpl;
import vn.tormerel.app.databinding.ItemPlaceListDetailBindingImpl;
import vn.tormerel.app.databinding.ItemPlaceSuggestionBindingImpl;
import vn.tormerel.app.databinding.ItemPlaceTypeOnlineBindingImpl;
import vn.tormerel.app.databinding.ItemPlaceTypeViewBindingImpl;
import vn.tormerel.app.databinding.ItemRoadBindingImpl;
import vn.tormerel.app.databinding.ItemSaveToGroupBindingImpl;
import vn.tormerel.app.databinding.ItemSavedPlaceGroupBindingImpl;
import vn.tormerel.app.databinding.ItemSelectWrongPlaceInfoBindingImpl;
import vn.tormerel.app.databinding.ItemTrafficSignBindingImpl;
import vn.tormerel.app.databinding.ItemTrafficSignNumberPropertyBindingImpl;
import vn.tormerel.app.databinding.ItemTrafficSignTimePropertyBindingImpl;
import vn.tormerel.app.databinding.ItemTrafficSignsBindingImpl;
import vn.tormerel.app.databinding.ItemTrafficSignsTypeBindingImpl;
import vn.tormerel.app.databinding.LayerBottomSheetFragmentBindingImpl;
import vn.tormerel.app.databinding.LayerHeaderDirectionBindingImpl;
import vn.tormerel.app.databinding.LayoutContentContributionHeaderFooterItemBindingImpl;
import vn.tormerel.app.databinding.LayoutContentContributionItemBindingImpl;
import vn.tormerel.app.databinding.LayoutGetDataErrorBindingImpl;
import vn.tormerel.app.databinding.LayoutGetDataErrorWithWhiteBackgroundPreventClickBindingImpl;
import vn.tormerel.app.databinding.LayoutLoadingProgressBindingImpl;
import vn.tormerel.app.databinding.LayoutRoadTypeItemBindingImpl;
import vn.tormerel.app.databinding.LayoutRouterItemDirectionPointBindingImpl;
import vn.tormerel.app.databinding.LayoutRouterItemStepBindingImpl;
import vn.tormerel.app.databinding.LayoutSaveEmptyBindingImpl;
import vn.tormerel.app.databinding.LayoutVerifyPlaceInfoBindingImpl;
import vn.tormerel.app.databinding.OptionsFragmentBindingImpl;
import vn.tormerel.app.databinding.PickImageItemViewHolderBindingImpl;
import vn.tormerel.app.databinding.PlaceDetailBottomsheetDirectionButtonLayoutBindingImpl;
import vn.tormerel.app.databinding.PlaceDetailBottomsheetSaveButtonLayoutBindingImpl;
import vn.tormerel.app.databinding.PlaceDetailBottomsheetSavedButtonLayoutBindingImpl;
import vn.tormerel.app.databinding.PlaceDetailBottomsheetShareButtonLayoutBindingImpl;
import vn.tormerel.app.databinding.PlaceDetailBottomsheetStartDirectionButtonLayoutBindingImpl;
import vn.tormerel.app.databinding.RecentSearchTextItemBindingImpl;
import vn.tormerel.app.databinding.SaveGroupOptionBottomSheetFragmentBindingImpl;
import vn.tormerel.app.databinding.SavedFragmentBindingImpl;
import vn.tormerel.app.databinding.SwitchSearchResultModeButtonLayoutBindingImpl;
import vn.tormerel.app.databinding.UserProfileDialogFragmentBindingImpl;

/**
 * Resolves bindings for the 97 layouts listed below; a layout id absent from
 * INTERNAL_LAYOUT_ID_LOOKUP gets null from getDataBinder and 0 from getLayoutId rather than an
 * exception. The class has no instance fields, so all state lives in the static tables and every
 * instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not one of these layouts", so no constant here may be 0. The indexes
   * run without gaps in the alphabetical order of the layout names, which is also the order of the
   * switch cases further down.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYADDPLACE = 2;

  private static final int LAYOUT_ACTIVITYADDPLACESUCCESS = 3;

  private static final int LAYOUT_ACTIVITYADDROAD = 4;

  private static final int LAYOUT_ACTIVITYADDROADBYGPS = 5;

  private static final int LAYOUT_ACTIVITYADDROADBYMAP = 6;

  private static final int LAYOUT_ACTIVITYADDROADINFORMATION = 7;

  private static final int LAYOUT_ACTIVITYADDROADSUCCESS = 8;

  private static final int LAYOUT_ACTIVITYADDTRAFFICSIGNS = 9;

  private static final int LAYOUT_ACTIVITYADDTRAFFICSIGNSSUCCESS = 10;

  private static final int LAYOUT_ACTIVITYAPPTOOLBARLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYAPPTOOLBARLAYOUTWITHBACKBUTTON = 12;

  private static final int LAYOUT_ACTIVITYAPPTOOLBARLAYOUTWITHBACKBUTTONANDACTIONBUTTON = 13;

  private static final int LAYOUT_ACTIVITYAPPTOOLBARLAYOUTWITHXBUTTON = 14;

  private static final int LAYOUT_ACTIVITYCHOOSEBUILDING = 15;

  private static final int LAYOUT_ACTIVITYCHOOSECATEGORY = 16;

  private static final int LAYOUT_ACTIVITYCHOOSEPLACEDIRECTION = 17;

  private static final int LAYOUT_ACTIVITYCHOOSEPLACELOCATION = 18;

  private static final int LAYOUT_ACTIVITYCHOOSEROAD = 19;

  private static final int LAYOUT_ACTIVITYCHOOSETRAFFICSIGNS = 20;

  private static final int LAYOUT_ACTIVITYCHOOSETRAFFICSIGNSAUXILIARY = 21;

  private static final int LAYOUT_ACTIVITYCHOOSETRAFFICSIGNSTYPE = 22;

  private static final int LAYOUT_ACTIVITYCONTENTCONTRIBUTION = 23;

  private static final int LAYOUT_ACTIVITYCREATENEWSAVEGROUP = 24;

  private static final int LAYOUT_ACTIVITYDIRECTION = 25;

  private static final int LAYOUT_ACTIVITYEDITPLACEINFO = 26;

  private static final int LAYOUT_ACTIVITYEDITSAVEGROUP = 27;

  private static final int LAYOUT_ACTIVITYGENERALSEARCHBYTEXT = 28;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 29;

  private static final int LAYOUT_ACTIVITYLOGIN = 30;

  /**
   * Index 31 falls in block (31 - 1) / 50 = 0 in integer division, so activity_main is built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 31;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 32;

  private static final int LAYOUT_ACTIVITYSAVETOGROUP = 33;

  private static final int LAYOUT_ACTIVITYSAVEDLISTDETAILS = 34;

  private static final int LAYOUT_ACTIVITYSEARCHVOICE = 35;

  private static final int LAYOUT_ACTIVITYSETTINGMAPTIME = 36;

  private static final int LAYOUT_ACTIVITYVERIFYPLACES = 37;

  /**
   * From 38 on the layout names no longer start with activity_, but the numbering carries on
   * without a gap, because the order is alphabetical over all layout names and not grouped by
   * prefix.
   */
  private static final int LAYOUT_BASEPLACEDETAILSBOTTOMSHEETHEADER = 38;

  private static final int LAYOUT_CONTENTMAIN = 39;

  private static final int LAYOUT_DIRECTIONBOTTOMSHEETHEADERLAYOUT = 40;

  private static final int LAYOUT_DISCOVERFRAGMENT = 41;

  private static final int LAYOUT_FRAGMENTBUILDINGPLACEDETAILBOTTOMSHEET = 42;

  private static final int LAYOUT_FRAGMENTCONTRIBUTE = 43;

  private static final int LAYOUT_FRAGMENTDIRECTIONBOTTOMSHEET = 44;

  private static final int LAYOUT_FRAGMENTDROPPEDPLACEDETAILBOTTOMSHEET = 45;

  private static final int LAYOUT_FRAGMENTINTERPOLATIONPLACEDETAILSBOTTOMSHEET = 46;

  private static final int LAYOUT_FRAGMENTLOADINGPLACEDETAILBOTTOMSHEET = 47;

  private static final int LAYOUT_FRAGMENTPLACEDETAILSBOTTOMSHEET = 48;

  private static final int LAYOUT_FRAGMENTSAVELOCATIONDETAILBOTTOMSHEET = 49;

  /**
   * Index 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 = 49 / 50
   * = 0. Inserting a layout anywhere before this point shifts every later index by one and pushes
   * the old index 50 into the second block, so the switch cases have to move with it.
   */
  private static final int LAYOUT_FRAGMENTSELECTROADTYPESBOTTOMSHEET = 50;

  /**
   * Index 51 opens the second block: (51 - 1) / 50 = 1, so home_fragment and every layout after it
   * is handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 51;

  private static final int LAYOUT_HOMESEARCHPLACEFOOTERLOADERITEM = 52;

  private static final int LAYOUT_HOMESEARCHPLACEITEM = 53;

  private static final int LAYOUT_HOMESEARCHPLACELISTITEM = 54;

  private static final int LAYOUT_ITEMAUXILIARYTRAFFICSIGN = 55;

  private static final int LAYOUT_ITEMBUILDING = 56;

  private static final int LAYOUT_ITEMCHOOSETRAFFICSIGNSAUXILIARY = 57;

  private static final int LAYOUT_ITEMLOCATIONINFOEDITSAVEGROUP = 58;

  private static final int LAYOUT_ITEMLOCATIONLISTDETAIL = 59;

  private static final int LAYOUT_ITEMPLACEINFOEDITSAVEGROUP = 60;

  private static final int LAYOUT_ITEMPLACELISTDETAIL = 61;

  private static final int LAYOUT_ITEMPLACESUGGESTION = 62;

  private static final int LAYOUT_ITEMPLACETYPEONLINE = 63;

  private static final int LAYOUT_ITEMPLACETYPEVIEW = 64;

  private static final int LAYOUT_ITEMROAD = 65;

  private static final int LAYOUT_ITEMSAVETOGROUP = 66;

  private static final int LAYOUT_ITEMSAVEDPLACEGROUP = 67;

  private static final int LAYOUT_ITEMSELECTWRONGPLACEINFO = 68;

  private static final int LAYOUT_ITEMTRAFFICSIGN = 69;

  private static final int LAYOUT_ITEMTRAFFICSIGNNUMBERPROPERTY = 70;

  private static final int LAYOUT_ITEMTRAFFICSIGNTIMEPROPERTY = 71;

  private static final int LAYOUT_ITEMTRAFFICSIGNS = 72;

  private static final int LAYOUT_ITEMTRAFFICSIGNSTYPE = 73;

  /**
   * Index 74 sits in the second block, (74 - 1) / 50 = 1, so its case must live in
   * internalGetViewDataBinding1; a case for it placed in the first switch method would never be
   * reached.
   */
  private static final int LAYOUT_LAYERBOTTOMSHEETFRAGMENT = 74;

  private static final int LAYOUT_LAYERHEADERDIRECTION = 75;

  private static final int LAYOUT_LAYOUTCONTENTCONTRIBUTIONHEADERFOOTERITEM = 76;

  private static final int LAYOUT_LAYOUTCONTENTCONTRIBUTIONITEM = 77;

  private static final int LAYOUT_LAYOUTGETDATAERROR = 78;

  private static final int LAYOUT_LAYOUTGETDATAERRORWITHWHITEBACKGROUNDPREVENTCLICK = 79;

  private static final int LAYOUT_LAYOUTLOADINGPROGRESS = 80;

  private static final int LAYOUT_LAYOUTROADTYPEITEM = 81;

  private static final int LAYOUT_LAYOUTROUTERITEMDIRECTIONPOINT = 82;

  private static final int LAYOUT_LAYOUTROUTERITEMSTEP = 83;

  private static final int LAYOUT_LAYOUTSAVEEMPTY = 84;

  private static final int LAYOUT_LAYOUTVERIFYPLACEINFO = 85;

  private static final int LAYOUT_OPTIONSFRAGMENT = 86;

  private static final int LAYOUT_PICKIMAGEITEMVIEWHOLDER = 87;

  private static final int LAYOUT_PLACEDETAILBOTTOMSHEETDIRECTIONBUTTONLAYOUT = 88;

  private static final int LAYOUT_PLACEDETAILBOTTOMSHEETSAVEBUTTONLAYOUT = 89;

  private static final int LAYOUT_PLACEDETAILBOTTOMSHEETSAVEDBUTTONLAYOUT = 90;

  private static final int LAYOUT_PLACEDETAILBOTTOMSHEETSHAREBUTTONLAYOUT = 91;

  private static final int LAYOUT_PLACEDETAILBOTTOMSHEETSTARTDIRECTIONBUTTONLAYOUT = 92;

  private static final int LAYOUT_RECENTSEARCHTEXTITEM = 93;

  private static final int LAYOUT_SAVEGROUPOPTIONBOTTOMSHEETFRAGMENT = 94;

  private static final int LAYOUT_SAVEDFRAGMENT = 95;

  private static final int LAYOUT_SWITCHSEARCHRESULTMODEBUTTONLAYOUT = 96;

  /**
   * 97 is the highest index and equals the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and of
   * InnerLayoutIdLookup.sKeys. The second block can take indexes up to 100, since (100 - 1) / 50 =
   * 1. Index 101 would give block 2, for which getDataBinder has no case, so that layout would
   * quietly get null until a third switch method and a matching case were added.
   */
  private static final int LAYOUT_USERPROFILEDIALOGFRAGMENT = 97;

  /**
   * Keys are R.layout resource ids, which are large and scattered ints, and values are the dense
   * indexes above, so this table turns a resource id into a small switch key. A miss returns
   * SparseIntArray's default of 0, and the > 0 tests in both getDataBinder overloads depend on
   * that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table, and
    // nothing writes to it afterwards. Each line pairs a resource id with the constant of the same
    // layout name; pairing an id with the wrong constant would send its views to another layout's
    // case, where the tag test fails and an IllegalArgumentException is thrown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_place, LAYOUT_ACTIVITYADDPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_place_success, LAYOUT_ACTIVITYADDPLACESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_road, LAYOUT_ACTIVITYADDROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_road_by_gps, LAYOUT_ACTIVITYADDROADBYGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_road_by_map, LAYOUT_ACTIVITYADDROADBYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_road_information, LAYOUT_ACTIVITYADDROADINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_road_success, LAYOUT_ACTIVITYADDROADSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_traffic_signs, LAYOUT_ACTIVITYADDTRAFFICSIGNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_traffic_signs_success, LAYOUT_ACTIVITYADDTRAFFICSIGNSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_toolbar_layout, LAYOUT_ACTIVITYAPPTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_toolbar_layout_with_back_button, LAYOUT_ACTIVITYAPPTOOLBARLAYOUTWITHBACKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_toolbar_layout_with_back_button_and_action_button, LAYOUT_ACTIVITYAPPTOOLBARLAYOUTWITHBACKBUTTONANDACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_toolbar_layout_with_x_button, LAYOUT_ACTIVITYAPPTOOLBARLAYOUTWITHXBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_building, LAYOUT_ACTIVITYCHOOSEBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_category, LAYOUT_ACTIVITYCHOOSECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_place_direction, LAYOUT_ACTIVITYCHOOSEPLACEDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_place_location, LAYOUT_ACTIVITYCHOOSEPLACELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_road, LAYOUT_ACTIVITYCHOOSEROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_traffic_signs, LAYOUT_ACTIVITYCHOOSETRAFFICSIGNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_traffic_signs_auxiliary, LAYOUT_ACTIVITYCHOOSETRAFFICSIGNSAUXILIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_traffic_signs_type, LAYOUT_ACTIVITYCHOOSETRAFFICSIGNSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_contribution, LAYOUT_ACTIVITYCONTENTCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_new_save_group, LAYOUT_ACTIVITYCREATENEWSAVEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direction, LAYOUT_ACTIVITYDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_place_info, LAYOUT_ACTIVITYEDITPLACEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_save_group, LAYOUT_ACTIVITYEDITSAVEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_search_by_text, LAYOUT_ACTIVITYGENERALSEARCHBYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Example: a binding request for R.layout.activity_main finds 31 here, and the switch case for
    // 31 then expects the tag layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_to_group, LAYOUT_ACTIVITYSAVETOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_list_details, LAYOUT_ACTIVITYSAVEDLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_voice, LAYOUT_ACTIVITYSEARCHVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_map_time, LAYOUT_ACTIVITYSETTINGMAPTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_places, LAYOUT_ACTIVITYVERIFYPLACES);
    // First entry whose layout name does not begin with activity_; its index, 38, continues
    // straight on from the 37 before it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_place_details_bottom_sheet_header, LAYOUT_BASEPLACEDETAILSBOTTOMSHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.direction_bottom_sheet_header_layout, LAYOUT_DIRECTIONBOTTOMSHEETHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discover_fragment, LAYOUT_DISCOVERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_building_place_detail_bottom_sheet, LAYOUT_FRAGMENTBUILDINGPLACEDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribute, LAYOUT_FRAGMENTCONTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_direction_bottom_sheet, LAYOUT_FRAGMENTDIRECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dropped_place_detail_bottom_sheet, LAYOUT_FRAGMENTDROPPEDPLACEDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interpolation_place_details_bottom_sheet, LAYOUT_FRAGMENTINTERPOLATIONPLACEDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_place_detail_bottom_sheet, LAYOUT_FRAGMENTLOADINGPLACEDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_details_bottom_sheet, LAYOUT_FRAGMENTPLACEDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_location_detail_bottom_sheet, LAYOUT_FRAGMENTSAVELOCATIONDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_road_types_bottom_sheet, LAYOUT_FRAGMENTSELECTROADTYPESBOTTOMSHEET);
    // Maps to 51, the first index routed to internalGetViewDataBinding1 rather than
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_place_footer_loader_item, LAYOUT_HOMESEARCHPLACEFOOTERLOADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_place_item, LAYOUT_HOMESEARCHPLACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_place_list_item, LAYOUT_HOMESEARCHPLACELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auxiliary_traffic_sign, LAYOUT_ITEMAUXILIARYTRAFFICSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_building, LAYOUT_ITEMBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_traffic_signs_auxiliary, LAYOUT_ITEMCHOOSETRAFFICSIGNSAUXILIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_info_edit_save_group, LAYOUT_ITEMLOCATIONINFOEDITSAVEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_list_detail, LAYOUT_ITEMLOCATIONLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_info_edit_save_group, LAYOUT_ITEMPLACEINFOEDITSAVEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_list_detail, LAYOUT_ITEMPLACELISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_suggestion, LAYOUT_ITEMPLACESUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_type_online, LAYOUT_ITEMPLACETYPEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_type_view, LAYOUT_ITEMPLACETYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_road, LAYOUT_ITEMROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_to_group, LAYOUT_ITEMSAVETOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_place_group, LAYOUT_ITEMSAVEDPLACEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_wrong_place_info, LAYOUT_ITEMSELECTWRONGPLACEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_sign, LAYOUT_ITEMTRAFFICSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_sign_number_property, LAYOUT_ITEMTRAFFICSIGNNUMBERPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_sign_time_property, LAYOUT_ITEMTRAFFICSIGNTIMEPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_signs, LAYOUT_ITEMTRAFFICSIGNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_signs_type, LAYOUT_ITEMTRAFFICSIGNSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_bottom_sheet_fragment, LAYOUT_LAYERBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_header_direction, LAYOUT_LAYERHEADERDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_contribution_header_footer_item, LAYOUT_LAYOUTCONTENTCONTRIBUTIONHEADERFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_contribution_item, LAYOUT_LAYOUTCONTENTCONTRIBUTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_get_data_error, LAYOUT_LAYOUTGETDATAERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_get_data_error_with_white_background_prevent_click, LAYOUT_LAYOUTGETDATAERRORWITHWHITEBACKGROUNDPREVENTCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_progress, LAYOUT_LAYOUTLOADINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_road_type_item, LAYOUT_LAYOUTROADTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_router_item_direction_point, LAYOUT_LAYOUTROUTERITEMDIRECTIONPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_router_item_step, LAYOUT_LAYOUTROUTERITEMSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_save_empty, LAYOUT_LAYOUTSAVEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_verify_place_info, LAYOUT_LAYOUTVERIFYPLACEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_fragment, LAYOUT_OPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_image_item_view_holder, LAYOUT_PICKIMAGEITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_detail_bottomsheet_direction_button_layout, LAYOUT_PLACEDETAILBOTTOMSHEETDIRECTIONBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_detail_bottomsheet_save_button_layout, LAYOUT_PLACEDETAILBOTTOMSHEETSAVEBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_detail_bottomsheet_saved_button_layout, LAYOUT_PLACEDETAILBOTTOMSHEETSAVEDBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_detail_bottomsheet_share_button_layout, LAYOUT_PLACEDETAILBOTTOMSHEETSHAREBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_detail_bottomsheet_start_direction_button_layout, LAYOUT_PLACEDETAILBOTTOMSHEETSTARTDIRECTIONBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_search_text_item, LAYOUT_RECENTSEARCHTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_group_option_bottom_sheet_fragment, LAYOUT_SAVEGROUPOPTIONBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_fragment, LAYOUT_SAVEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_search_result_mode_button_layout, LAYOUT_SWITCHSEARCHRESULTMODEBUTTONLAYOUT);
    // Last of the 97 entries, one per LAYOUT_ constant. A layout whose id is missing from this
    // table never reaches the switch methods, because getDataBinder returns null for it before it
    // reads the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_dialog_fragment, LAYOUT_USERPROFILEDIALOGFRAGMENT);
  }

  /**
   * Builds the binding for indexes 1 to 50. Each case compares the root view's tag with the single
   * tag string its layout carries and constructs the binding with the given component and view
   * only on an exact match. A known index with any other tag throws IllegalArgumentException
   * naming the layout and the tag received, so a view from another layout is never wrapped in the
   * wrong binding class; an index with no case falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId must be the dense index from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id; a raw
    // resource id would match no case and yield null.
    switch(internalId) {
      // Index 1, the first case of block 0: (1 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYABOUTAPP: {
        // Calling equals on the literal rather than on tag means a null tag gives false and
        // reaches the throw below instead of a NullPointerException, even though getDataBinder
        // already rejects null tags before calling in.
        if ("layout/activity_about_app_0".equals(tag)) {
          return new ActivityAboutAppBindingImpl(component, view);
        }
        // The message appends the received tag by string concatenation; for example, a view tagged
        // layout/activity_main_0 arriving at this case produces "The tag for activity_about_app is
        // invalid. Received: layout/activity_main_0".
        throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPLACE: {
        if ("layout/activity_add_place_0".equals(tag)) {
          return new ActivityAddPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPLACESUCCESS: {
        if ("layout/activity_add_place_success_0".equals(tag)) {
          return new ActivityAddPlaceSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_place_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDROAD: {
        if ("layout/activity_add_road_0".equals(tag)) {
          return new ActivityAddRoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_road is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDROADBYGPS: {
        if ("layout/activity_add_road_by_gps_0".equals(tag)) {
          return new ActivityAddRoadByGpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_road_by_gps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDROADBYMAP: {
        if ("layout/activity_add_road_by_map_0".equals(tag)) {
          return new ActivityAddRoadByMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_road_by_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDROADINFORMATION: {
        if ("layout/activity_add_road_information_0".equals(tag)) {
          return new ActivityAddRoadInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_road_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDROADSUCCESS: {
        if ("layout/activity_add_road_success_0".equals(tag)) {
          return new ActivityAddRoadSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_road_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTRAFFICSIGNS: {
        if ("layout/activity_add_traffic_signs_0".equals(tag)) {
          return new ActivityAddTrafficSignsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_traffic_signs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTRAFFICSIGNSSUCCESS: {
        if ("layout/activity_add_traffic_signs_success_0".equals(tag)) {
          return new ActivityAddTrafficSignsSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_traffic_signs_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPTOOLBARLAYOUT: {
        if ("layout/activity_app_toolbar_layout_0".equals(tag)) {
          return new ActivityAppToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPTOOLBARLAYOUTWITHBACKBUTTON: {
        if ("layout/activity_app_toolbar_layout_with_back_button_0".equals(tag)) {
          return new ActivityAppToolbarLayoutWithBackButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_toolbar_layout_with_back_button is invalid. Received: " + tag);
      }
      // The longest layout name in this block, yet its tag keeps the same shape as every other
      // case, the layout name between a layout/ prefix and a _0 suffix, and it must equal the key
      // used for this layout in InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYAPPTOOLBARLAYOUTWITHBACKBUTTONANDACTIONBUTTON: {
        if ("layout/activity_app_toolbar_layout_with_back_button_and_action_button_0".equals(tag)) {
          return new ActivityAppToolbarLayoutWithBackButtonAndActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_toolbar_layout_with_back_button_and_action_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPTOOLBARLAYOUTWITHXBUTTON: {
        if ("layout/activity_app_toolbar_layout_with_x_button_0".equals(tag)) {
          return new ActivityAppToolbarLayoutWithXButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_toolbar_layout_with_x_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEBUILDING: {
        if ("layout/activity_choose_building_0".equals(tag)) {
          return new ActivityChooseBuildingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_building is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECATEGORY: {
        if ("layout/activity_choose_category_0".equals(tag)) {
          return new ActivityChooseCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEPLACEDIRECTION: {
        if ("layout/activity_choose_place_direction_0".equals(tag)) {
          return new ActivityChoosePlaceDirectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_place_direction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEPLACELOCATION: {
        if ("layout/activity_choose_place_location_0".equals(tag)) {
          return new ActivityChoosePlaceLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_place_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEROAD: {
        if ("layout/activity_choose_road_0".equals(tag)) {
          return new ActivityChooseRoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_road is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSETRAFFICSIGNS: {
        if ("layout/activity_choose_traffic_signs_0".equals(tag)) {
          return new ActivityChooseTrafficSignsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_traffic_signs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSETRAFFICSIGNSAUXILIARY: {
        if ("layout/activity_choose_traffic_signs_auxiliary_0".equals(tag)) {
          return new ActivityChooseTrafficSignsAuxiliaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_traffic_signs_auxiliary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSETRAFFICSIGNSTYPE: {
        if ("layout/activity_choose_traffic_signs_type_0".equals(tag)) {
          return new ActivityChooseTrafficSignsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_traffic_signs_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTENTCONTRIBUTION: {
        if ("layout/activity_content_contribution_0".equals(tag)) {
          return new ActivityContentContributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_contribution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATENEWSAVEGROUP: {
        if ("layout/activity_create_new_save_group_0".equals(tag)) {
          return new ActivityCreateNewSaveGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_new_save_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRECTION: {
        if ("layout/activity_direction_0".equals(tag)) {
          return new ActivityDirectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_direction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPLACEINFO: {
        if ("layout/activity_edit_place_info_0".equals(tag)) {
          return new ActivityEditPlaceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_place_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSAVEGROUP: {
        if ("layout/activity_edit_save_group_0".equals(tag)) {
          return new ActivityEditSaveGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_save_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALSEARCHBYTEXT: {
        if ("layout/activity_general_search_by_text_0".equals(tag)) {
          return new ActivityGeneralSearchByTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_search_by_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Reached for index 31 after getDataBinder computes (31 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVIGATION: {
        if ("layout/activity_navigation_0".equals(tag)) {
          return new ActivityNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVETOGROUP: {
        if ("layout/activity_save_to_group_0".equals(tag)) {
          return new ActivitySaveToGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_to_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEDLISTDETAILS: {
        if ("layout/activity_saved_list_details_0".equals(tag)) {
          return new ActivitySavedListDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saved_list_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHVOICE: {
        if ("layout/activity_search_voice_0".equals(tag)) {
          return new ActivitySearchVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGMAPTIME: {
        if ("layout/activity_setting_map_time_0".equals(tag)) {
          return new ActivitySettingMapTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_map_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPLACES: {
        if ("layout/activity_verify_places_0".equals(tag)) {
          return new ActivityVerifyPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_places is invalid. Received: " + tag);
      }
      // Index 38, first layout in this switch without the activity_ prefix; it is handled in
      // exactly the same way as the activity cases above.
      case  LAYOUT_BASEPLACEDETAILSBOTTOMSHEETHEADER: {
        if ("layout/base_place_details_bottom_sheet_header_0".equals(tag)) {
          return new BasePlaceDetailsBottomSheetHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_place_details_bottom_sheet_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIRECTIONBOTTOMSHEETHEADERLAYOUT: {
        if ("layout/direction_bottom_sheet_header_layout_0".equals(tag)) {
          return new DirectionBottomSheetHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for direction_bottom_sheet_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERFRAGMENT: {
        if ("layout/discover_fragment_0".equals(tag)) {
          return new DiscoverFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discover_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUILDINGPLACEDETAILBOTTOMSHEET: {
        if ("layout/fragment_building_place_detail_bottom_sheet_0".equals(tag)) {
          return new FragmentBuildingPlaceDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_building_place_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRIBUTE: {
        if ("layout/fragment_contribute_0".equals(tag)) {
          return new FragmentContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contribute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIRECTIONBOTTOMSHEET: {
        if ("layout/fragment_direction_bottom_sheet_0".equals(tag)) {
          return new FragmentDirectionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_direction_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDROPPEDPLACEDETAILBOTTOMSHEET: {
        if ("layout/fragment_dropped_place_detail_bottom_sheet_0".equals(tag)) {
          return new FragmentDroppedPlaceDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dropped_place_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERPOLATIONPLACEDETAILSBOTTOMSHEET: {
        if ("layout/fragment_interpolation_place_details_bottom_sheet_0".equals(tag)) {
          return new FragmentInterpolationPlaceDetailsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interpolation_place_details_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADINGPLACEDETAILBOTTOMSHEET: {
        if ("layout/fragment_loading_place_detail_bottom_sheet_0".equals(tag)) {
          return new FragmentLoadingPlaceDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_place_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACEDETAILSBOTTOMSHEET: {
        if ("layout/fragment_place_details_bottom_sheet_0".equals(tag)) {
          return new FragmentPlaceDetailsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_details_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVELOCATIONDETAILBOTTOMSHEET: {
        if ("layout/fragment_save_location_detail_bottom_sheet_0".equals(tag)) {
          return new FragmentSaveLocationDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_location_detail_bottom_sheet is invalid. Received: " + tag);
      }
      // Index 50, the last case in this method; indexes from 51 upward have no case here and would
      // return null, which getDataBinder avoids by routing them to internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSELECTROADTYPESBOTTOMSHEET: {
        if ("layout/fragment_select_road_types_bottom_sheet_0".equals(tag)) {
          return new FragmentSelectRoadTypesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_road_types_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case in this switch, because every matching case either
    // returns a binding or throws.
    return null;
  }

  /**
   * Counterpart of internalGetViewDataBinding0 for indexes 51 to 97, with the same exact tag
   * comparison, the same IllegalArgumentException on a mismatched tag and the same null for an
   * index that has no case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Index 51, first case in this method: getDataBinder computes (51 - 1) / 50 = 1 and calls
      // here.
      case  LAYOUT_HOMEFRAGMENT: {
        // As in the first switch method, a tag that differs in any character, including the _0
        // suffix, counts as a mismatch and leads to the throw below.
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHPLACEFOOTERLOADERITEM: {
        if ("layout/home_search_place_footer_loader_item_0".equals(tag)) {
          return new HomeSearchPlaceFooterLoaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_place_footer_loader_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHPLACEITEM: {
        if ("layout/home_search_place_item_0".equals(tag)) {
          return new HomeSearchPlaceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_place_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESEARCHPLACELISTITEM: {
        if ("layout/home_search_place_list_item_0".equals(tag)) {
          return new HomeSearchPlaceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_place_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUXILIARYTRAFFICSIGN: {
        if ("layout/item_auxiliary_traffic_sign_0".equals(tag)) {
          return new ItemAuxiliaryTrafficSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auxiliary_traffic_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUILDING: {
        if ("layout/item_building_0".equals(tag)) {
          return new ItemBuildingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_building is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSETRAFFICSIGNSAUXILIARY: {
        if ("layout/item_choose_traffic_signs_auxiliary_0".equals(tag)) {
          return new ItemChooseTrafficSignsAuxiliaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_traffic_signs_auxiliary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONINFOEDITSAVEGROUP: {
        if ("layout/item_location_info_edit_save_group_0".equals(tag)) {
          return new ItemLocationInfoEditSaveGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_info_edit_save_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONLISTDETAIL: {
        if ("layout/item_location_list_detail_0".equals(tag)) {
          return new ItemLocationListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACEINFOEDITSAVEGROUP: {
        if ("layout/item_place_info_edit_save_group_0".equals(tag)) {
          return new ItemPlaceInfoEditSaveGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_info_edit_save_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACELISTDETAIL: {
        if ("layout/item_place_list_detail_0".equals(tag)) {
          return new ItemPlaceListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACESUGGESTION: {
        if ("layout/item_place_suggestion_0".equals(tag)) {
          return new ItemPlaceSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACETYPEONLINE: {
        if ("layout/item_place_type_online_0".equals(tag)) {
          return new ItemPlaceTypeOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_type_online is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACETYPEVIEW: {
        if ("layout/item_place_type_view_0".equals(tag)) {
          return new ItemPlaceTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_type_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROAD: {
        if ("layout/item_road_0".equals(tag)) {
          return new ItemRoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_road is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVETOGROUP: {
        if ("layout/item_save_to_group_0".equals(tag)) {
          return new ItemSaveToGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_save_to_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDPLACEGROUP: {
        if ("layout/item_saved_place_group_0".equals(tag)) {
          return new ItemSavedPlaceGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_place_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTWRONGPLACEINFO: {
        if ("layout/item_select_wrong_place_info_0".equals(tag)) {
          return new ItemSelectWrongPlaceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_wrong_place_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAFFICSIGN: {
        if ("layout/item_traffic_sign_0".equals(tag)) {
          return new ItemTrafficSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAFFICSIGNNUMBERPROPERTY: {
        if ("layout/item_traffic_sign_number_property_0".equals(tag)) {
          return new ItemTrafficSignNumberPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_sign_number_property is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAFFICSIGNTIMEPROPERTY: {
        if ("layout/item_traffic_sign_time_property_0".equals(tag)) {
          return new ItemTrafficSignTimePropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_sign_time_property is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAFFICSIGNS: {
        if ("layout/item_traffic_signs_0".equals(tag)) {
          return new ItemTrafficSignsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_signs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAFFICSIGNSTYPE: {
        if ("layout/item_traffic_signs_type_0".equals(tag)) {
          return new ItemTrafficSignsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_signs_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYERBOTTOMSHEETFRAGMENT: {
        if ("layout/layer_bottom_sheet_fragment_0".equals(tag)) {
          return new LayerBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layer_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYERHEADERDIRECTION: {
        if ("layout/layer_header_direction_0".equals(tag)) {
          return new LayerHeaderDirectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layer_header_direction is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTCONTRIBUTIONHEADERFOOTERITEM: {
        if ("layout/layout_content_contribution_header_footer_item_0".equals(tag)) {
          return new LayoutContentContributionHeaderFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_contribution_header_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTCONTRIBUTIONITEM: {
        if ("layout/layout_content_contribution_item_0".equals(tag)) {
          return new LayoutContentContributionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_contribution_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGETDATAERROR: {
        if ("layout/layout_get_data_error_0".equals(tag)) {
          return new LayoutGetDataErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_get_data_error is invalid. Received: " + tag);
      }
      // Index 79; its long tag literal must match its InnerLayoutIdLookup key character for
      // character, or views of this layout fail the test and throw.
      case  LAYOUT_LAYOUTGETDATAERRORWITHWHITEBACKGROUNDPREVENTCLICK: {
        if ("layout/layout_get_data_error_with_white_background_prevent_click_0".equals(tag)) {
          return new LayoutGetDataErrorWithWhiteBackgroundPreventClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_get_data_error_with_white_background_prevent_click is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGPROGRESS: {
        if ("layout/layout_loading_progress_0".equals(tag)) {
          return new LayoutLoadingProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROADTYPEITEM: {
        if ("layout/layout_road_type_item_0".equals(tag)) {
          return new LayoutRoadTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_road_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROUTERITEMDIRECTIONPOINT: {
        if ("layout/layout_router_item_direction_point_0".equals(tag)) {
          return new LayoutRouterItemDirectionPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_router_item_direction_point is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTROUTERITEMSTEP: {
        if ("layout/layout_router_item_step_0".equals(tag)) {
          return new LayoutRouterItemStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_router_item_step is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSAVEEMPTY: {
        if ("layout/layout_save_empty_0".equals(tag)) {
          return new LayoutSaveEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_save_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVERIFYPLACEINFO: {
        if ("layout/layout_verify_place_info_0".equals(tag)) {
          return new LayoutVerifyPlaceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_place_info is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSFRAGMENT: {
        if ("layout/options_fragment_0".equals(tag)) {
          return new OptionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for options_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKIMAGEITEMVIEWHOLDER: {
        if ("layout/pick_image_item_view_holder_0".equals(tag)) {
          return new PickImageItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_image_item_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEDETAILBOTTOMSHEETDIRECTIONBUTTONLAYOUT: {
        if ("layout/place_detail_bottomsheet_direction_button_layout_0".equals(tag)) {
          return new PlaceDetailBottomsheetDirectionButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_detail_bottomsheet_direction_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEDETAILBOTTOMSHEETSAVEBUTTONLAYOUT: {
        if ("layout/place_detail_bottomsheet_save_button_layout_0".equals(tag)) {
          return new PlaceDetailBottomsheetSaveButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_detail_bottomsheet_save_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEDETAILBOTTOMSHEETSAVEDBUTTONLAYOUT: {
        if ("layout/place_detail_bottomsheet_saved_button_layout_0".equals(tag)) {
          return new PlaceDetailBottomsheetSavedButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_detail_bottomsheet_saved_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEDETAILBOTTOMSHEETSHAREBUTTONLAYOUT: {
        if ("layout/place_detail_bottomsheet_share_button_layout_0".equals(tag)) {
          return new PlaceDetailBottomsheetShareButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_detail_bottomsheet_share_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEDETAILBOTTOMSHEETSTARTDIRECTIONBUTTONLAYOUT: {
        if ("layout/place_detail_bottomsheet_start_direction_button_layout_0".equals(tag)) {
          return new PlaceDetailBottomsheetStartDirectionButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_detail_bottomsheet_start_direction_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTSEARCHTEXTITEM: {
        if ("layout/recent_search_text_item_0".equals(tag)) {
          return new RecentSearchTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_search_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEGROUPOPTIONBOTTOMSHEETFRAGMENT: {
        if ("layout/save_group_option_bottom_sheet_fragment_0".equals(tag)) {
          return new SaveGroupOptionBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for save_group_option_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEDFRAGMENT: {
        if ("layout/saved_fragment_0".equals(tag)) {
          return new SavedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SWITCHSEARCHRESULTMODEBUTTONLAYOUT: {
        if ("layout/switch_search_result_mode_button_layout_0".equals(tag)) {
          return new SwitchSearchResultModeButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_search_result_mode_button_layout is invalid. Received: " + tag);
      }
      // Index 97, the highest in use; (97 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_USERPROFILEDIALOGFRAGMENT: {
        if ("layout/user_profile_dialog_fragment_0".equals(tag)) {
          return new UserProfileDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_dialog_fragment is invalid. Received: " + tag);
      }
    }
    // Null here means the index had no case between 51 and 97; getDataBinder hands it on unchanged
    // as its own result.
    return null;
  }

  /**
   * Returns null for any layout id not in this class's table, throws RuntimeException for a known
   * layout whose root view has no tag, and otherwise returns whatever the chosen switch method
   * builds or throws. The tag is read only after the id lookup succeeds, so an unmapped layout
   * with an untagged view still gets null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.home_fragment gives 51, while an id that belongs to none of the 97 layouts
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every real index is at least 1, so > 0 separates hits from misses; on a miss the whole
    // branch is skipped and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root view cannot be compared with the expected tag string, so it fails here
        // with a plain RuntimeException before any switch method runs.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the indexes into blocks of 50 by integer division: 1 to 50 give 0 and 51 to 100
      // give 1. Subtracting 1 first is what keeps index 50 in block 0, since 50 / 50 alone would
      // be 1.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers indexes 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers indexes 51 to 100, of which only 51 to 97 are in use.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unmapped layout id, or for a block number with no case, which the current
    // highest index of 97 cannot produce.
    return null;
  }

  /**
   * Overload for a binding that spans several root views; the tag is taken from the first view
   * only. None of the 97 layouts has a case in its switch, so for every layout id it returns null,
   * except that a mapped layout whose first view has no tag throws RuntimeException first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array gives null rather than a
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an unmapped id skips the tag test entirely and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // The only result this overload returns without throwing.
    return null;
  }

  /**
   * Reverse of getDataBinder's first step: takes a root-view tag such as layout/activity_main_0
   * and returns R.layout.activity_main, or 0 when the tag is null or belongs to no layout in
   * InnerLayoutIdLookup. Android never assigns 0 as a resource id, so callers can treat 0 as "not
   * found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so it does not by itself cause
    // that class's table to be built.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static initializer, which fills all 97
    // entries; later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map yields an Integer, and the null test must come before unboxing, because unboxing the
    // null returned for an unknown tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable index, for example 4 gives "data" and 64
   * gives "viewModel"; an index with no entry gives null, because SparseArray.get returns null for
   * a missing key. The first call runs InnerBrLookup's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding fresh instances of two other mappers on every call; nothing is
   * cached between calls. The initial capacity of 2 matches the two add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library, written with its fully
    // qualified name because it shares this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified, for the same name clash; this is the mapper in the sibling common
    // package.
    result.add(new vn.tormerel.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is built the first time sKeys is read, not when
   * DataBinderMapperImpl itself loads, so code that never calls convertBrIdToString never builds
   * it.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 65 are filled, 66 in all, which matches the initial capacity given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      // Key 0 holds "_all"; the remaining 65 names follow in alphabetical order with consecutive
      // keys 1 to 65, so inserting a name in the middle would shift the key of every name after
      // it.
      sKeys.put(0, "_all");
      sKeys.put(1, "buildingCallBack");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "callback");
      // Example: convertBrIdToString(4) returns "data" through this entry.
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
      // Key 39; "placeInfo" sorts before "placeInfoClick" at 40 because the shorter string is a
      // prefix of the longer one.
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
      // 65 is the largest key, so convertBrIdToString(66) or any higher value, and any negative
      // value, returns null.
      sKeys.put(65, "wrongPlaceType");
    }
  }

  /**
   * Holder class for the tag-to-resource-id map used by getLayoutId, built on the first read of
   * sKeys in the same way as InnerBrLookup. Every key must equal, character for character, the
   * literal tested in the matching switch case, or getLayoutId and getDataBinder would disagree
   * about which tag a layout carries.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 97 in all: each key is a tag string and each value the R.layout id
     * that INTERNAL_LAYOUT_ID_LOOKUP uses as its key.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // Example: the tag layout/activity_about_app_0 maps to R.layout.activity_about_app, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to index 1, whose case accepts that same tag, so
      // getLayoutId and getDataBinder round-trip.
      sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
      sKeys.put("layout/activity_add_place_0", R.layout.activity_add_place);
      sKeys.put("layout/activity_add_place_success_0", R.layout.activity_add_place_success);
      sKeys.put("layout/activity_add_road_0", R.layout.activity_add_road);
      sKeys.put("layout/activity_add_road_by_gps_0", R.layout.activity_add_road_by_gps);
      sKeys.put("layout/activity_add_road_by_map_0", R.layout.activity_add_road_by_map);
      sKeys.put("layout/activity_add_road_information_0", R.layout.activity_add_road_information);
      sKeys.put("layout/activity_add_road_success_0", R.layout.activity_add_road_success);
      sKeys.put("layout/activity_add_traffic_signs_0", R.layout.activity_add_traffic_signs);
      sKeys.put("layout/activity_add_traffic_signs_success_0", R.layout.activity_add_traffic_signs_success);
      sKeys.put("layout/activity_app_toolbar_layout_0", R.layout.activity_app_toolbar_layout);
      sKeys.put("layout/activity_app_toolbar_layout_with_back_button_0", R.layout.activity_app_toolbar_layout_with_back_button);
      sKeys.put("layout/activity_app_toolbar_layout_with_back_button_and_action_button_0", R.layout.activity_app_toolbar_layout_with_back_button_and_action_button);
      sKeys.put("layout/activity_app_toolbar_layout_with_x_button_0", R.layout.activity_app_toolbar_layout_with_x_button);
      sKeys.put("layout/activity_choose_building_0", R.layout.activity_choose_building);
      sKeys.put("layout/activity_choose_category_0", R.layout.activity_choose_category);
      sKeys.put("layout/activity_choose_place_direction_0", R.layout.activity_choose_place_direction);
      sKeys.put("layout/activity_choose_place_location_0", R.layout.activity_choose_place_location);
      sKeys.put("layout/activity_choose_road_0", R.layout.activity_choose_road);
      sKeys.put("layout/activity_choose_traffic_signs_0", R.layout.activity_choose_traffic_signs);
      sKeys.put("layout/activity_choose_traffic_signs_auxiliary_0", R.layout.activity_choose_traffic_signs_auxiliary);
      sKeys.put("layout/activity_choose_traffic_signs_type_0", R.layout.activity_choose_traffic_signs_type);
      sKeys.put("layout/activity_content_contribution_0", R.layout.activity_content_contribution);
      sKeys.put("layout/activity_create_new_save_group_0", R.layout.activity_create_new_save_group);
      sKeys.put("layout/activity_direction_0", R.layout.activity_direction);
      sKeys.put("layout/activity_edit_place_info_0", R.layout.activity_edit_place_info);
      sKeys.put("layout/activity_edit_save_group_0", R.layout.activity_edit_save_group);
      sKeys.put("layout/activity_general_search_by_text_0", R.layout.activity_general_search_by_text);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Example: getLayoutId("layout/activity_main_0") returns R.layout.activity_main through this
      // entry, and getDataBinder with that id reaches the case for index 31.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_navigation_0", R.layout.activity_navigation);
      sKeys.put("layout/activity_save_to_group_0", R.layout.activity_save_to_group);
      sKeys.put("layout/activity_saved_list_details_0", R.layout.activity_saved_list_details);
      sKeys.put("layout/activity_search_voice_0", R.layout.activity_search_voice);
      sKeys.put("layout/activity_setting_map_time_0", R.layout.activity_setting_map_time);
      sKeys.put("layout/activity_verify_places_0", R.layout.activity_verify_places);
      sKeys.put("layout/base_place_details_bottom_sheet_header_0", R.layout.base_place_details_bottom_sheet_header);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/direction_bottom_sheet_header_layout_0", R.layout.direction_bottom_sheet_header_layout);
      sKeys.put("layout/discover_fragment_0", R.layout.discover_fragment);
      sKeys.put("layout/fragment_building_place_detail_bottom_sheet_0", R.layout.fragment_building_place_detail_bottom_sheet);
      sKeys.put("layout/fragment_contribute_0", R.layout.fragment_contribute);
      sKeys.put("layout/fragment_direction_bottom_sheet_0", R.layout.fragment_direction_bottom_sheet);
      sKeys.put("layout/fragment_dropped_place_detail_bottom_sheet_0", R.layout.fragment_dropped_place_detail_bottom_sheet);
      sKeys.put("layout/fragment_interpolation_place_details_bottom_sheet_0", R.layout.fragment_interpolation_place_details_bottom_sheet);
      sKeys.put("layout/fragment_loading_place_detail_bottom_sheet_0", R.layout.fragment_loading_place_detail_bottom_sheet);
      sKeys.put("layout/fragment_place_details_bottom_sheet_0", R.layout.fragment_place_details_bottom_sheet);
      sKeys.put("layout/fragment_save_location_detail_bottom_sheet_0", R.layout.fragment_save_location_detail_bottom_sheet);
      sKeys.put("layout/fragment_select_road_types_bottom_sheet_0", R.layout.fragment_select_road_types_bottom_sheet);
      // The tag of index 51; this is the first key whose layout is built in
      // internalGetViewDataBinding1, though the map itself is flat and unaware of blocks.
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_search_place_footer_loader_item_0", R.layout.home_search_place_footer_loader_item);
      sKeys.put("layout/home_search_place_item_0", R.layout.home_search_place_item);
      sKeys.put("layout/home_search_place_list_item_0", R.layout.home_search_place_list_item);
      sKeys.put("layout/item_auxiliary_traffic_sign_0", R.layout.item_auxiliary_traffic_sign);
      sKeys.put("layout/item_building_0", R.layout.item_building);
      sKeys.put("layout/item_choose_traffic_signs_auxiliary_0", R.layout.item_choose_traffic_signs_auxiliary);
      sKeys.put("layout/item_location_info_edit_save_group_0", R.layout.item_location_info_edit_save_group);
      sKeys.put("layout/item_location_list_detail_0", R.layout.item_location_list_detail);
      sKeys.put("layout/item_place_info_edit_save_group_0", R.layout.item_place_info_edit_save_group);
      sKeys.put("layout/item_place_list_detail_0", R.layout.item_place_list_detail);
      sKeys.put("layout/item_place_suggestion_0", R.layout.item_place_suggestion);
      sKeys.put("layout/item_place_type_online_0", R.layout.item_place_type_online);
      sKeys.put("layout/item_place_type_view_0", R.layout.item_place_type_view);
      sKeys.put("layout/item_road_0", R.layout.item_road);
      sKeys.put("layout/item_save_to_group_0", R.layout.item_save_to_group);
      sKeys.put("layout/item_saved_place_group_0", R.layout.item_saved_place_group);
      sKeys.put("layout/item_select_wrong_place_info_0", R.layout.item_select_wrong_place_info);
      sKeys.put("layout/item_traffic_sign_0", R.layout.item_traffic_sign);
      sKeys.put("layout/item_traffic_sign_number_property_0", R.layout.item_traffic_sign_number_property);
      sKeys.put("layout/item_traffic_sign_time_property_0", R.layout.item_traffic_sign_time_property);
      sKeys.put("layout/item_traffic_signs_0", R.layout.item_traffic_signs);
      sKeys.put("layout/item_traffic_signs_type_0", R.layout.item_traffic_signs_type);
      sKeys.put("layout/layer_bottom_sheet_fragment_0", R.layout.layer_bottom_sheet_fragment);
      sKeys.put("layout/layer_header_direction_0", R.layout.layer_header_direction);
      sKeys.put("layout/layout_content_contribution_header_footer_item_0", R.layout.layout_content_contribution_header_footer_item);
      sKeys.put("layout/layout_content_contribution_item_0", R.layout.layout_content_contribution_item);
      sKeys.put("layout/layout_get_data_error_0", R.layout.layout_get_data_error);
      sKeys.put("layout/layout_get_data_error_with_white_background_prevent_click_0", R.layout.layout_get_data_error_with_white_background_prevent_click);
      sKeys.put("layout/layout_loading_progress_0", R.layout.layout_loading_progress);
      sKeys.put("layout/layout_road_type_item_0", R.layout.layout_road_type_item);
      sKeys.put("layout/layout_router_item_direction_point_0", R.layout.layout_router_item_direction_point);
      sKeys.put("layout/layout_router_item_step_0", R.layout.layout_router_item_step);
      sKeys.put("layout/layout_save_empty_0", R.layout.layout_save_empty);
      sKeys.put("layout/layout_verify_place_info_0", R.layout.layout_verify_place_info);
      sKeys.put("layout/options_fragment_0", R.layout.options_fragment);
      sKeys.put("layout/pick_image_item_view_holder_0", R.layout.pick_image_item_view_holder);
      sKeys.put("layout/place_detail_bottomsheet_direction_button_layout_0", R.layout.place_detail_bottomsheet_direction_button_layout);
      sKeys.put("layout/place_detail_bottomsheet_save_button_layout_0", R.layout.place_detail_bottomsheet_save_button_layout);
      sKeys.put("layout/place_detail_bottomsheet_saved_button_layout_0", R.layout.place_detail_bottomsheet_saved_button_layout);
      sKeys.put("layout/place_detail_bottomsheet_share_button_layout_0", R.layout.place_detail_bottomsheet_share_button_layout);
      sKeys.put("layout/place_detail_bottomsheet_start_direction_button_layout_0", R.layout.place_detail_bottomsheet_start_direction_button_layout);
      sKeys.put("layout/recent_search_text_item_0", R.layout.recent_search_text_item);
      sKeys.put("layout/save_group_option_bottom_sheet_fragment_0", R.layout.save_group_option_bottom_sheet_fragment);
      sKeys.put("layout/saved_fragment_0", R.layout.saved_fragment);
      sKeys.put("layout/switch_search_result_mode_button_layout_0", R.layout.switch_search_result_mode_button_layout);
      // Last of the 97 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP; a layout present
      // there but missing here would still bind through getDataBinder, but getLayoutId would
      // return 0 for its tag.
      sKeys.put("layout/user_profile_dialog_fragment_0", R.layout.user_profile_dialog_fragment);
    }
  }
}
