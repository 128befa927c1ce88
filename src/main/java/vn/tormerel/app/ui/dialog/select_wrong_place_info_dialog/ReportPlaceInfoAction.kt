/*
 * Callback that receives the report codes of the kinds the user marked as wrong.
 */
package vn.tormerel.app.ui.dialog.select_wrong_place_info_dialog

interface ReportPlaceInfoAction {
    fun onReportPlaceInfoWrong(listWrongPlaceInfo: List<String>)
}
