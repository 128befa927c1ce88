/*
 * Integer ids for observable properties and binding variables, one public static final int per
 * name, numbered 0 to 65 in sorted name order. Binding classes use them as the fieldId and
 * variableId arguments of their change and setVariable methods; for example,
 * ActivityAboutAppBindingImpl compares an incoming fieldId against _all. They are compile-time
 * constants, so a switch over them can use them as case labels and their values are inlined where
 * used.
 */
package vn.tormerel.app;

public class BR {
  /**
   * Zero is the catch-all id: a change reported with it means any property of the source may have
   * changed, and ActivityAboutAppBindingImpl.onChangeLayoutTitle reacts to this id alone by
   * setting its 0x1 dirty bit and returning true.
   */
  public static final int _all = 0;

  public static final int buildingCallBack = 1;

  public static final int buttonText = 2;

  public static final int callback = 3;

  public static final int data = 4;

  public static final int description = 5;

  public static final int distanceString = 6;

  public static final int editSaveGroupAdapter = 7;

  public static final int editSaveGroupClick = 8;

  public static final int endTime = 9;

  public static final int errorMessage = 10;

  public static final int errorStringId = 11;

  public static final int groupInfo = 12;

  public static final int iconResId = 13;

  public static final int iconTypePlace = 14;

  public static final int isAlreadyForAction = 15;

  public static final int isEndItem = 16;

  public static final int isError = 17;

  public static final int isSelected = 18;

  public static final int isShow = 19;

  public static final int isSwitchToListMode = 20;

  public static final int listTypeString = 21;

  public static final int location = 22;

  public static final int locationInfo = 23;

  public static final int locationInfoClick = 24;

  public static final int maxAddressLines = 25;

  public static final int name = 26;

  public static final int numberLocationInfo = 27;

  public static final int numberPlace = 28;

  public static final int onChooseSuggestionRoadAdapterAction = 29;

  public static final int onChooseTrafficSignsAuxiliaryAdapterAction = 30;

  public static final int onChooseTrafficSignsClickAdapterAction = 31;

  public static final int onChooseTrafficSignsTypeAdapterAction = 32;

  public static final int onItemClick = 33;

  public static final int onTrafficSignsAuxiliaryAdapterAction = 34;

  public static final int place = 35;

  public static final int placeAddress = 36;

  public static final int placeContributionItem = 37;

  public static final int placeGroupClick = 38;

  public static final int placeInfo = 39;

  public static final int placeInfoClick = 40;

  public static final int placeItem = 41;

  public static final int placeLocation = 42;

  public static final int placeName = 43;

  public static final int placeType = 44;

  public static final int placeTypeCallBack = 45;

  public static final int placeTypeItem = 46;

  public static final int position = 47;

  public static final int recentItem = 48;

  public static final int road = 49;

  public static final int roadType = 50;

  public static final int roadTypeItemAction = 51;

  public static final int saveLocationName = 52;

  public static final int savedGroupResponse = 53;

  public static final int searchObject = 54;

  public static final int searchPlaceAction = 55;

  public static final int startTime = 56;

  public static final int step = 57;

  /**
   * Name of the property ActivityAboutAppBindingImpl sets on its included toolbar binding through
   * setTitleText, using a string resource.
   */
  public static final int titleText = 58;

  public static final int trafficSign = 59;

  public static final int trafficSignAuxiliary = 60;

  public static final int trafficSignPropertyAction = 61;

  public static final int trafficSignsType = 62;

  public static final int units = 63;

  public static final int viewModel = 64;

  public static final int wrongPlaceType = 65;
}
