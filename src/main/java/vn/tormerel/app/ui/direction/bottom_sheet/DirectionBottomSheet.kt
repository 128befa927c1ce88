/*
 * Shows one route's summary and step list in a bottom sheet, and lets the user toggle the sheet or
 * start navigation on that route. onCreateView reads the start point, destination, route index,
 * best-route flag and direction options from the arguments, and hands them to
 * DirectionBottomSheetViewModel together with the constructor's route before the base class builds
 * the view. initUI wires the step adapter, the two header buttons and a sheet callback that
 * forwards state changes to the view model. bindUI then feeds the view model's step list into the
 * adapter. The callback added in initUI is removed in onDestroyView, so a torn-down view does not
 * stay registered on the host's behavior.
 */
package vn.tormerel.app.ui.direction.bottom_sheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.tormerel.app.databinding.FragmentDirectionBottomSheetBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.models.DirectionPoint
import vn.tormerel.app.ui.direction.bottom_sheet.adapter.StepDetailAdapter
import vn.tormerel.app.ui.direction_navigation.NavigationActivity
import vn.tormerel.common.engine.ui.base.BaseFragment
import vn.tormerel.services.direction.MFDirectionOptions
import vn.tormerel.services.direction.MFRoute

/**
 * The behavior is owned by the host's sheet container and is only read and set here; routerData
 * goes straight to the view model, and when it is null no route summary or step list is produced.
 */
class DirectionBottomSheet(
    private val bottomSheetBehavior: BottomSheetBehavior<View>,
    val routerData: MFRoute?,
) : BaseFragment<FragmentDirectionBottomSheetBinding>() {

    private val viewModel: DirectionBottomSheetViewModel by viewModel()
    private val stepDetailAdapter = StepDetailAdapter(listOf())

    /**
     * Only state changes matter: they are mirrored into the view model, while slide offsets are
     * ignored.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            viewModel.onBottomSheetStateChange(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    /**
     * The fragment manager rebuilds the sheet with this after a rotation or a restore, before
     * DirectionActivity replaces it with one for its current route.
     */
    constructor() : this(BottomSheetBehavior(), null)

    /**
     * The layout is data-bound to the view model, and using viewLifecycleOwner stops bound
     * LiveData updates when the view is destroyed rather than when the fragment is.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDirectionBottomSheetBinding =
        FragmentDirectionBottomSheetBinding.inflate(layoutInflater, container, false).apply {
            this.viewModel = this@DirectionBottomSheet.viewModel
            this.lifecycleOwner = this@DirectionBottomSheet.viewLifecycleOwner
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments every value below is null, except routerIndex, which falls back to 0.
        val startPlace =
            arguments?.getParcelable<DirectionPoint>(ExtraParameterEnum.StartPlaceKey.pName)
        val destinationPlace =
            arguments?.getParcelable<DirectionPoint>(ExtraParameterEnum.DestinationPlaceKey.pName)
        val routerIndex =
            arguments?.getInt(ExtraParameterEnum.CurrentRouterIndexKey.pName) ?: 0
        val isBestRoute =
            arguments?.getBoolean(ExtraParameterEnum.IsBestRouteKey.pName)
        val directionOption = arguments?.getParcelable<MFDirectionOptions>(
            ExtraParameterEnum.MFDirectionOptionKey.pName
        )

        // This runs on every view creation, so a recreated view re-sends the same route; the view
        // model's distinctUntilChanged drops it if it equals the last one.
        viewModel.initData(
            startPlace, destinationPlace, routerData, routerIndex, isBestRoute, directionOption
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initUI() {
        super.initUI()

        binding.stepDetailRv.adapter = stepDetailAdapter
        // Every state other than expanded, including collapsed, hidden and dragging, leads to
        // expanded, so one button toggles the sheet.
        binding.directionBottomSheetHeader.directionModeBtn.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        binding.directionBottomSheetHeader.directionStartButton.setOnClickListener {
            // SINGLE_TOP with CLEAR_TOP reuses a NavigationActivity already on the back stack and
            // clears the activities above it instead of stacking a second one.
            val intent = Intent(context, NavigationActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            intent.putExtra(
                ExtraParameterEnum.CurrentRouterIndexKey.pName,
                viewModel.routerIndex
            )

            // Navigation only starts when direction options are available
            viewModel.directionOption?.let {
                intent.putExtra(ExtraParameterEnum.MFDirectionOptionKey.pName, it)
                startActivity(intent)
            }
        }

        // Paired with the removal in onDestroyView.
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    override fun onDestroyView() {
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroyView()
    }

    override fun bindUI(lifecycleOwner: LifecycleOwner) {
        super.bindUI(lifecycleOwner)
        // steps is posted from the view model's subscriber, and a null list is shown as an empty
        // adapter.
        viewModel.steps.observe(lifecycleOwner) { steps ->
            updateStep(steps)
        }
    }

    private fun updateStep(steps: List<Any>?) {
        stepDetailAdapter.updateAdapterData(steps ?: listOf())
    }

    /**
     * This is the header's bottom edge inside its parent. It is 0 before the view exists, after
     * the binding is cleared, or before the first layout pass.
     */
    val peekHeight: Int
        get() = _binding?.directionBottomSheetHeader?.directionHeader?.bottom ?: 0
}
