/*
 * Hosts the full-screen NavigationView for a route chosen on an earlier screen. It reads the route
 * index and direction options from the intent, builds a view model with them, and forwards each
 * lifecycle callback to the NavigationView. Once the view reports ready, the view model is told
 * so. Routes emitted by the view model start guidance, and error emissions open a one-button
 * dialog that closes the screen. Cancelling navigation or pressing back also ends the activity.
 */
package vn.tormerel.app.ui.direction_navigation

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import vn.tormerel.app.R
import vn.tormerel.app.base.BaseDialog
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityNavigationBinding
import vn.tormerel.app.internal.enums.DialogType
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.common.engine.utils.NetworkUtils
import vn.tormerel.navigation.options.NavigationViewOptions
import vn.tormerel.navigation.ui.NavigationLauncher
import vn.tormerel.navigation.ui.NavigationListener
import vn.tormerel.navigation.ui.NavigationView
import vn.tormerel.navigation.ui.OnNavigationReadyCallback
import vn.tormerel.services.direction.MFDirectionOptions
import vn.tormerel.services.direction.MFRoute

class NavigationActivity : ScreenActivity<ActivityNavigationBinding>(),
    OnNavigationReadyCallback, NavigationListener {
    private lateinit var viewModel: NavigationViewModel

    override fun getViewBinding(): ActivityNavigationBinding =
        ActivityNavigationBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the extra is absent, the first route, index 0, is used.
        val currentRouterIndex = intent.getIntExtra(ExtraParameterEnum.CurrentRouterIndexKey.pName, 0)
        val directionOptions = intent.getParcelableExtra<MFDirectionOptions>(
            ExtraParameterEnum.MFDirectionOptionKey.pName
        )

        // viewModel is lateinit, so it must be assigned before super.onCreate. Otherwise any
        // access during the base class's onCreate would throw.
        viewModel = getViewModel { parametersOf(currentRouterIndex,directionOptions) }

        super.onCreate(savedInstanceState)

        findViewById<NavigationView?>(R.id.map4DAppNavigationView)?.onCreate(savedInstanceState)
        // Registers this activity as the ready callback, so onNavigationReady runs once the view
        // is set up.
        findViewById<NavigationView?>(R.id.map4DAppNavigationView)?.initialize(this)
    }

    override fun bindUI() {
        super.bindUI()
        // Observers are tied to this activity's lifecycle and stop delivering after it is
        // destroyed.
        viewModel.startNavigationWithRouterData.observe(this){
            handleStartNavigation(it)
        }

        viewModel.showDirectionError.observe(this){
            onShowGetDirectionError(it)
        }
    }

    override fun onNavigationReady(isRunning: Boolean) {
        // Without direction options no route can be started, so the screen closes instead of
        // waiting.
        if(viewModel.directionOptions == null)
            finish()
        else
            viewModel.updateStateForNavigationReady(true)
    }

    private fun handleStartNavigation(direction: MFRoute?) {
        // Navigation starts only when both the route and the options are non-null. Otherwise the
        // emission is ignored.
        direction?.let {
            viewModel.directionOptions?.let{ options ->
                startNavigation(direction, options)
            }
        }
    }

    /**
     * Khởi tạo và chuyển qua trang navigation
     */
    private fun startNavigation(direction: MFRoute, directionOptions: MFDirectionOptions) {
        val options = NavigationViewOptions.builder()
            .shouldSimulateRoute(false)
            .directionsRoute(direction)
            .navigationListener(this)
            .directionOptions(directionOptions)
            .build()

        // Starting guidance on a view whose lifecycle is already DESTROYED is skipped.
        if(findViewById<NavigationView?>(R.id.map4DAppNavigationView)?.lifecycle?.currentState == Lifecycle.State.DESTROYED)
            return

        findViewById<NavigationView?>(R.id.map4DAppNavigationView)?.startNavigation(options)
    }

    private fun onShowGetDirectionError(stringID: Int?){
        // A null emission shows no dialog.
        stringID ?: return
        // When the device is offline, the view model's message is replaced with the no-connection
        // text.
        val message = if(NetworkUtils.isInternetAvailable(this)){
            stringID
        }else
            R.string.no_internet_connectivity_error
        showGetDirectionError(message)
    }

    /**
     * Hiển thị dialog lỗi nếu k thể khởi tạo đường đi
     */
    private fun showGetDirectionError(@StringRes stringID: Int?) {
        val actionOk = object : BaseDialog.BaseDialogOnClickInterface{
            override fun onPositiveButtonClick(isChecked: Boolean?) {
                this@NavigationActivity.finish()
            }
        }

        val errorDialog = BaseDialog(
            this,
            dialogMessageID = stringID,
            oKButtonTextId = R.string.dialog_close_btn_text,
            dialogType = DialogType.ONE_BUTTON,
            onDialogButtonClick = actionOk,
        )
        // The view model is notified before the dialog shows. Pressing the dialog's single button
        // finishes the activity.
        viewModel.onShowErrorCompleted()
        errorDialog.show()
    }

    override fun onStart() {
        super.onStart()
        findViewById<NavigationView?>(R.id.map4DAppNavigationView)?.onStart()
    }

    override fun onResume() {
        super.onResume()
        findViewById<NavigationView?>(R.id.map4DAppNavigationView)?.onResume()
    }

    override fun onStop() {
        super.onStop()
        findViewById<NavigationView?>(R.id.map4DAppNavigationView)?.onStop()
    }

    override fun onNavigationRunning() {}
    /**
     * Cancelling from the navigation UI closes this screen. The other listener callbacks do
     * nothing.
     */
    override fun onCancelNavigation() {
        finish()
    }

    override fun onNavigationFinished() {}
    override fun onNavigationStart() {}
    override fun onSaveInstanceState(outState: Bundle) {
        // The NavigationView writes its state into the bundle before the base class saves.
        findViewById<NavigationView?>(R.id.map4DAppNavigationView)?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // Guidance is stopped before the default back handling finishes the activity.
        findViewById<NavigationView?>(R.id.map4DAppNavigationView)?.stopNavigation()
        super.onBackPressed()
    }

    override fun onDestroy() {
        findViewById<NavigationView?>(R.id.map4DAppNavigationView)?.onDestroy()
        // Preferences stored by NavigationLauncher are cleared when this screen is destroyed.
        NavigationLauncher.cleanUpPreferences(this)
        super.onDestroy()
    }
}
