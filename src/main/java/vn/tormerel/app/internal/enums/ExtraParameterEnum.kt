/*
 * Names the string keys under which values are handed between screens, with each constant carrying
 * its key text in pName. Renaming a constant leaves its key unchanged, while editing pName changes
 * the key itself. Each pName here is distinct, so no two constants share a key, and new entries
 * must stay distinct.
 */
package vn.tormerel.app.internal.enums

enum class ExtraParameterEnum(val pName: String) {
    /**
     * The key text is SearchText, which differs from the constant name.
     */
    SearchTextKey("SearchText"),
    IsUserLoginKey("isUserLogin"),
    SpeechTextKey("speechTextKey"),
    SearchByTextKey("searchByTextKey"),
    SearchByCategoryKey("searchByCategoryKey"),
    CenterMapLocationKey("centerMapLocationKey"),
    /**
     * Here the key text equals the constant name, unlike most entries.
     */
    SearchByTextChoosePlaceSuggestionResultKey("SearchByTextChoosePlaceSuggestionResultKey"),
    ChooseCategoryResultKey("ChooseCategoryResult"),
    ChooseLocationResultKey("ChooseLocationResult"),
    CanUseMyLocation("canUseMyLocation"),
    SelectDirectionPointTypeKey("selectDirectionPointType"),
    ChooseLocationScreenTypeKey("chooseLocationScreenType"),
    DirectionPointTypeResultKey("directionPointTypeResult"),
    DirectionPointResultKey("directionPointResult"),
    PlaceDetailsKey("placeDetails"),
    StartPlaceKey("StartPlace"),
    DestinationPlaceKey("DestinationPlace"),
    DestinationLocationKey("DestinationLocation"),
    MyLocationKey("MyLocation"),
    RouterInfoKey("RouterInfo"),
    IsBestRouteKey("IsBestRoute"),
    PlaceContributionSelectedKey("PlaceContributionSelected"),
    ContributeFragmentResultKey("ContributeFragmentResult"),
    SavedListDetailsActivityResultKey("SavedListDetailsActivityResult"),
    SaveItemDetailsKey("SaveItemDetails"),
    SaveGroupInfoKey("SaveGroupInfo"),
    SavePlaceLocationInfoKey("SavePlaceLocationInfo"),
    SavePlaceLocationIdKey("SavePlaceLocationId"),
    CurrentRouterKey("CurrentRouter"),
    CurrentRouterIndexKey("CurrentRouterIndex"),
    MFDirectionOptionKey("MFDirectionOption"),
    MapTimeKey("MapTime"),
    ChooseMapTimeResultKey("ChooseMapTimeResult"),
    PlaceGroupIdKey("PlaceGroupId"),
    IsReloadSavedScreenKey("IsReloadSavedScreen"),
    ChooseTrafficSignResultKey("ChooseTrafficSignResult"),
    ChooseRoadSuggestionResultKey("ChooseRoadSuggestionResult"),
    /**
     * The key text equals the constant name, Key suffix included.
     */
    RoadNodesKey("RoadNodesKey"),
    IsGoToFromAddRoadByGPSKey("IsGoToFromAddRoadByGPSKey"),
    /**
     * The constant name starts in lower case and is used as it stands; its key drops the Key
     * suffix.
     */
    auxiliaryTrafficSignSelectedListKey("auxiliaryTrafficSignSelectedList"),
    EditPlaceKey("EditPlace"),
    MapTypeKey("MapType")
}
