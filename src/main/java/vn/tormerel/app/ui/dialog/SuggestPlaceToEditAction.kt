/*
 * Callback through which ChoosePlaceActionDialog reports which edit suggestion the user picked.
 */
package vn.tormerel.app.ui.dialog

import vn.tormerel.app.internal.enums.EditPlaceTypeSuggestionEnum

interface SuggestPlaceToEditAction {
    fun onSuggestPlaceInfoToEdit(editPlaceTypeSuggestionEnum: EditPlaceTypeSuggestionEnum)
}
