/*
 * Shows a dialog that lists place-info kinds the user can mark as wrong, then hands the marked
 * kinds back as codes. The adapter's select and unselect callbacks add to or remove from one
 * running list and re-check the report button's enabled state each time. Pressing report maps that
 * list to codes and passes them to the listener held by weak reference, then dismisses. Cancel
 * only dismisses.
 */
package vn.tormerel.app.ui.dialog.select_wrong_place_info_dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView

import java.lang.ref.WeakReference

import vn.tormerel.app.R
import vn.tormerel.app.internal.enums.ReportWrongPlaceInfoEnum
import vn.tormerel.app.models.WrongPlaceType
import vn.tormerel.app.ui.dialog.select_wrong_place_info_dialog.adapter.SelectWrongPlaceInfoAdapter

class SelectWrongPlaceInfoDialog(
    val activity: Activity,
    private val listWrongPlaceType: List<WrongPlaceType>,
    private val choosePlaceInfoToEdit: WeakReference<ReportPlaceInfoAction>
) : Dialog(activity) {
    /**
     * Kinds in the order they were checked; unchecking removes the first equal entry.
     */
    private val currentListPlaceTypeWrong = arrayListOf<WrongPlaceType>()

    private lateinit var adapterTypeWrongPlaceInfo: SelectWrongPlaceInfoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not cancel the dialog.
        setCancelable(false)
        // Must run before setupUI and initAdapter, because both look up their views in this
        // layout.
        setContentView(R.layout.layout_choose_wrong_place_info_types_to_edit_dialog)
        setupUI()
        initAdapter()
    }

    private fun initAdapter() {
        this@SelectWrongPlaceInfoDialog.adapterTypeWrongPlaceInfo =
            SelectWrongPlaceInfoAdapter(this.listWrongPlaceType, object :
                SelectWrongPlaceInfoAdapter.ChooseTypePlaceInfoWrongAction {
                override fun onSelectItem(wrongPlaceType: WrongPlaceType) {
                    currentListPlaceTypeWrong.add(wrongPlaceType)
                    findViewById<TextView>(R.id.btnReportWrong).apply {
                        // Enabled exactly while at least one kind is checked.
                        isEnabled = currentListPlaceTypeWrong.isNotEmpty()

                    }
                }

                override fun onUnSelectItem(wrongPlaceType: WrongPlaceType) {
                    currentListPlaceTypeWrong.remove(wrongPlaceType)
                    findViewById<TextView>(R.id.btnReportWrong).apply {
                        isEnabled = currentListPlaceTypeWrong.isNotEmpty()

                    }
                }
            })
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleViewPlaceInfoNeedEdit).apply {
            adapter = adapterTypeWrongPlaceInfo
        }
    }

    private fun setupUI() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        this@SelectWrongPlaceInfoDialog.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            this@SelectWrongPlaceInfoDialog.dismiss()
        }
        findViewById<TextView>(R.id.btnReportWrong).setOnClickListener {
            // If the listener has already been collected, the codes are dropped, but the dialog
            // still closes.
            choosePlaceInfoToEdit.get()?.onReportPlaceInfoWrong(this.handleGetListPlaceType())
            this@SelectWrongPlaceInfoDialog.dismiss()
        }

    }

    /**
     * Matches each checked kind's string resource id to a code, in check order. A kind matching
     * none of the four ids adds nothing, so two checked kinds with one unmatched give one code.
     */
    private fun handleGetListPlaceType(): List<String> {
        return buildList {
            currentListPlaceTypeWrong.forEach {
                when (it.wrongStringId) {
                    R.string.report_wrong_place_address -> add(ReportWrongPlaceInfoEnum.WRONG_ADDRESS.code)
                    R.string.report_wrong_place_location -> add(ReportWrongPlaceInfoEnum.WRONG_LOCATION.code)
                    R.string.report_wrong_place_name -> add(ReportWrongPlaceInfoEnum.WRONG_NAME.code)
                    R.string.report_wrong_place_types -> add(ReportWrongPlaceInfoEnum.WRONG_PLACE_TYPE.code)
                }
            }
        }


    }
}
