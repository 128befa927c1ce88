/*
 * Shows a bottom sheet of map-type choices for the Map4D passed in, with the choice held in
 * LayerBottomSheetViewModel. The view model starts from the map's current type. Each option click
 * posts a new type to it, and the observer set up in bindUI writes each non-null type it delivers
 * back onto the map. Tearing down the view clears the map's mode-change listener.
 */
package vn.tormerel.app.ui.home.bottom_sheet_dialog.layer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import vn.tormerel.app.R
import vn.tormerel.app.databinding.LayerBottomSheetFragmentBinding
import vn.tormerel.common.engine.ui.base.BaseBottomSheetDialogFragment
import vn.tormerel.map.core.MFMapType
import vn.tormerel.map.core.Map4D

class LayerBottomSheet(private val map: Map4D?) :
    BaseBottomSheetDialogFragment<LayerBottomSheetFragmentBinding>() {

    // State properties
    private lateinit var viewModel: LayerBottomSheetViewModel

    /**
     * The fragment manager rebuilds a shown sheet with this after a rotation or a restore. Such a
     * sheet has no map to change, so it closes in onCreate.
     */
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (map == null) dismiss()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LayerBottomSheetFragmentBinding {
        return LayerBottomSheetFragmentBinding.inflate(inflater, container, false).apply {
            // The Koin-built view model gets the map's type when it is created, so the sheet opens
            // on the map's current layer. The same instance is kept on the fragment for the click
            // handlers and the observer.
            this@LayerBottomSheet.viewModel = getViewModel(parameters = { parametersOf(map?.mapType) })
            viewModel = this@LayerBottomSheet.viewModel
            // With the view lifecycle as owner, the layout's bound LiveData stops updating once
            // the sheet's view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun initUI() {
        super.initUI()

        binding.roadmapButtonLayout.setOnClickListener { viewModel.onUserChangeMapType(MFMapType.ROADMAP) }
        binding.rasterButtonLayout.setOnClickListener { viewModel.onUserChangeMapType(MFMapType.RASTER) }
        binding.satelliteLayout.setOnClickListener { viewModel.onUserChangeMapType(MFMapType.SATELLITE) }
        binding.map3DLayout.setOnClickListener { viewModel.onUserChangeMapType(MFMapType.MAP3D) }
        binding.closeImage.setOnClickListener { dismiss() }
    }

    override fun bindUI(lifecycleOwner: LifecycleOwner) {
        super.bindUI(lifecycleOwner)
        viewModel.currentMapType.observe(lifecycleOwner) {
            it ?: return@observe
            map?.mapType = it
        }
    }

    override fun onDestroyView() {
        map?.setOnMapModeChange(null)
        super.onDestroyView()
    }

    override fun getTheme(): Int = R.style.bottom_sheet_dialog_style
}
