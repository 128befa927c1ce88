/*
 * Turns taps on the contribution options into view-model calls, then opens the matching screen
 * when the view model signals it. Each signal is a Boolean LiveData that the fragment observes.
 * When a signal is true, the fragment starts the target activity, usually passing the map center
 * as a Parcelable extra, and then calls the view model's matching completion method. The
 * content-contribution screen is started for a result, and a returned PlaceContribution is handed
 * to the parent fragment manager before the fragment navigates back. The map center comes from the
 * fragment arguments in onCreate, so it is set before any tap is handled.
 */
package vn.tormerel.app.ui.contribute

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.tormerel.app.R
import vn.tormerel.app.base.BaseDialog
import vn.tormerel.app.base.ScreenFragment
import vn.tormerel.app.databinding.FragmentContributeBinding
import vn.tormerel.app.internal.enums.ChooseLocationScreenTypeEnum
import vn.tormerel.app.internal.enums.DialogType
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.manager.LoginManager
import vn.tormerel.app.ui.add_place.AddPlaceActivity
import vn.tormerel.app.ui.choose_place_location.ChoosePlaceLocationActivity
import vn.tormerel.app.ui.collection_data.add_traffic_signs.AddTrafficSignsActivity
import vn.tormerel.app.ui.collection_data.road_information.add_Road.AddRoadActivity
import vn.tormerel.app.ui.content_contribution.ContentContributionActivity
import vn.tormerel.remote.response.place.place_contribution.PlaceContribution
import vn.tormerel.types.MFLocationCoordinate

class ContributeFragment : ScreenFragment<FragmentContributeBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentContributeBinding {
        // The view model and view lifecycle owner are set on the binding so that data-binding
        // expressions in the layout can read and observe its LiveData for as long as the view
        // lives.
        return FragmentContributeBinding.inflate(
            layoutInflater,
            container,
            false
        ).apply {
            viewModel = this@ContributeFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the center map is set before the base class's
        // creation logic. If the argument is missing or not an MFLocationCoordinate, getParcelable
        // yields null and updateCenterMap is skipped.
        arguments?.getParcelable<MFLocationCoordinate>(ExtraParameterEnum.CenterMapLocationKey.pName)
            ?.let { viewModel.updateCenterMap(it) }
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()
        binding.addPlaceLayout.setOnClickListener {
            viewModel.onClickAddPlaceButton()
        }
        binding.contentContributeTv.setOnClickListener {
            viewModel.onClickContentContributeTextView()
        }

        // Unlike the other options, this one starts its activity directly instead of going through
        // a view-model signal. CLEAR_TOP with SINGLE_TOP reuses an existing instance of the
        // activity if one is already in the task.
        binding.addTrafficSignLayout.setOnClickListener {
            val intent = Intent(context, AddTrafficSignsActivity::class.java)
            intent.flags = FLAG_ACTIVITY_CLEAR_TOP or
                    FLAG_ACTIVITY_SINGLE_TOP
            // If centerMap is not Parcelable, the safe cast gives null and the extra is stored as
            // null.
            intent.putExtra(ExtraParameterEnum.CenterMapLocationKey.pName, viewModel.centerMap as? Parcelable)
            startActivity(intent)
        }

        binding.addRoadLayout.setOnClickListener {
            viewModel.onAddRoadButtonClick()
        }

        binding.verifyPlaceLayout.setOnClickListener {
            viewModel.onVerifyPlaceButtonClick()
        }
    }

    override fun bindUI(lifecycleOwner: LifecycleOwner) {
        super.bindUI(lifecycleOwner)
        // Each signal is observed with the fragment itself as owner, and every handler ignores
        // false and null values.
        viewModel.openAddPlaceScreen.observe(this, ::openAddPlaceScreen)
        viewModel.openContentContributeScreen.observe(this, ::openContentContributeScreen)
        viewModel.openLoginRequireDialog.observe(this, ::openLoginRequireDialog)
        viewModel.openAddRoadScreen.observe(this, ::openAddRoadScreen)
        viewModel.openVerifyPlaceScreen.observe(this, ::openVerifyPlaceScreen)
    }

    private fun openAddPlaceScreen(isOpen: Boolean?) {
        if (isOpen == true) {
            val intent = Intent(context, AddPlaceActivity::class.java)
            intent.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(ExtraParameterEnum.CenterMapLocationKey.pName,
                viewModel.centerMap as? Parcelable
            )
            startActivity(intent)
            // The completion call comes after startActivity, so the view model is told only once
            // the screen has been launched.
            viewModel.openAddNewPlaceScreenCompleted()
        }
    }

    /**
     * Registering in a property initializer happens while the fragment is constructed, which meets
     * the rule that activity-result launchers be registered before the fragment is created.
     */
    private val startContentContributionForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                val placeContribution: PlaceContribution? =
                    intent?.getParcelableExtra(ExtraParameterEnum.PlaceContributionSelectedKey.pName)
                placeContribution?.let {
                    val bundle = Bundle()
                    bundle.putParcelable(ExtraParameterEnum.PlaceContributionSelectedKey.pName, it)
                    // A listener on the parent fragment manager receives the selection under
                    // ContributeFragmentResultKey, and the back press then leaves this screen.
                    parentFragmentManager.setFragmentResult(ExtraParameterEnum.ContributeFragmentResultKey.pName, bundle)
                    activity?.onBackPressed()
                }
            }
        }

    private fun openContentContributeScreen(isOpen: Boolean?) {
        if (isOpen == true) {
            val intent = Intent(context, ContentContributionActivity::class.java)
            intent.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
            // Launching through the registered launcher routes the activity's result to the
            // callback above.
            startContentContributionForResult.launch(intent)
            viewModel.openContentContributeScreenComplete()
        }
    }

    fun openLoginScreen() {
        // When the fragment is detached, context is null and the login screen is not started.
        context?.let {
            LoginManager.startLogin(it)
        }
    }

    private fun openLoginRequireDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            // Only the positive button has a handler, and it starts login. The completion call
            // runs right after show, without waiting for a button press.
            BaseDialog(
                requireContext(),
                dialogMessageID = R.string.login_warning_message,
                oKButtonTextId = R.string.dialog_login,
                dialogType = DialogType.TWO_BUTTON,
                onDialogButtonClick = object : BaseDialog.BaseDialogOnClickInterface {
                    override fun onPositiveButtonClick(isChecked: Boolean?) {
                        openLoginScreen()
                    }
                }
            ).show()
            viewModel.openLoginRequireDialogCompleted()
        }
    }

    private fun openAddRoadScreen(isOpen: Boolean?) {
        if (isOpen == true && isOpen == true) {
            val intent = Intent(context, AddRoadActivity::class.java)
            intent.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(ExtraParameterEnum.CenterMapLocationKey.pName,
                viewModel.centerMap as? Parcelable
            )
            startActivity(intent)
            viewModel.onOpenAddRoadScreenCompleted()
        }
    }

    private fun openVerifyPlaceScreen(isOpen: Boolean?) {
        if (isOpen == true) {
            val intent = Intent(context, ChoosePlaceLocationActivity::class.java)
            // The verify flow reuses the location-picker activity, with a screen-type extra
            // selecting verify mode. No CLEAR_TOP or SINGLE_TOP flags are set here.
            intent.putExtra(ExtraParameterEnum.ChooseLocationScreenTypeKey.pName, ChooseLocationScreenTypeEnum.CHOOSE_LOCATION_FOR_VERIFY_PLACE)
            intent.putExtra(ExtraParameterEnum.CenterMapLocationKey.pName,
                viewModel.centerMap as? Parcelable
            )
            startActivity(intent)
            viewModel.onOpenVerifyPlaceScreenCompleted()
        }
    }

    /**
     * Koin's viewModel delegate resolves the instance lazily on first access, which first happens
     * in onCreate.
     */
    val viewModel: ContributeViewModel by viewModel()
}
