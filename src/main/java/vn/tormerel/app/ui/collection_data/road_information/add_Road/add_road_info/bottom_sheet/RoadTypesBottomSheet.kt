/*
 * Shows a bottom sheet that lists road types and passes the picked one back to a caller held by a
 * weak reference. The adapter is built when the sheet is constructed and sends each tap to
 * onRoadTypeSelect. That method closes the sheet and then notifies the caller. The sheet opens
 * fully expanded and skips the collapsed state.
 */
package vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.lang.ref.WeakReference

import vn.tormerel.app.R
import vn.tormerel.app.base.RoadTypeAction
import vn.tormerel.app.databinding.FragmentSelectRoadTypesBottomSheetBinding
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.bottom_sheet.adapter.RoadTypeAdapter
import vn.tormerel.common.engine.ui.base.BaseBottomSheetDialogFragment
import vn.tormerel.remote.response.road.road_type.RoadType

/**
 * roadTypeAction is weak, so the sheet does not keep its caller alive; once the caller is
 * collected, picks are silently dropped.
 */
class RoadTypesBottomSheet(roadTypes: List<RoadType>, private val roadTypeAction: WeakReference<RoadTypeAction?>) :
    BaseBottomSheetDialogFragment<FragmentSelectRoadTypesBottomSheetBinding>() {

    /**
     * Built at construction, before any view exists; initUI attaches it to the list.
     */
    private val roadTypeAdapter: RoadTypeAdapter = RoadTypeAdapter(roadTypes, object : RoadTypeAdapter.RoadTypeItemAction {
        override fun onRoadTypeSelected(roadType: RoadType?) {
            onRoadTypeSelect(roadType)
        }
    })

    /**
     * The fragment manager rebuilds a shown sheet with this after a rotation or a restore. Such a
     * sheet has lost its road types and its caller, so it closes in onCreate.
     */
    constructor() : this(listOf(), WeakReference(null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the caller is checked, so a sheet with an empty list but a live caller stays open
        // and shows just the empty entry.
        if (roadTypeAction.get() == null) dismiss()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSelectRoadTypesBottomSheetBinding {
        return FragmentSelectRoadTypesBottomSheetBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { dialog ->
            val bottomSheetDialog = dialog as? BottomSheetDialog
            // design_bottom_sheet is the Material container inside BottomSheetDialog; if the
            // dialog is another type or the view is missing, the sheet keeps its default state.
            val bottomSheet = bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(bottomSheet).apply {
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed, dragging down hides the sheet instead of stopping at the
                    // peek height.
                    skipCollapsed = true
                }
            }
        }
    }

    override fun initUI() {
        super.initUI()
        binding.roadTypesRv.adapter = roadTypeAdapter
    }

    /**
     * A null roadType means the trailing empty entry was picked; the caller receives it as null.
     */
    fun onRoadTypeSelect(roadType: RoadType?) {
        dismiss()
        roadTypeAction.get()?.onRoadTypeSelected(roadType = roadType)
    }

    override fun getTheme(): Int = R.style.bottom_sheet_dialog_style

}
