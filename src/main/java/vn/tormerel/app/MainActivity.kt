/*
 * Hosts the bottom-navigation shell. The home fragment is added once and only hidden, never
 * removed, while each other tab builds a fresh fragment every time it is picked and the previous
 * non-home fragment is removed. The Saved tab does not switch directly: it asks MainViewModel,
 * which sets either a login-required or an open-saved LiveData flag. The activity observes those
 * flags, acts, then resets them through the matching Completed call. Deep-link intent data and
 * network-available callbacks are forwarded to the view model.
 */
package vn.tormerel.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import vn.tormerel.app.base.BaseDialog
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.base.ScreenFragment
import vn.tormerel.app.databinding.ActivityMainBinding
import vn.tormerel.app.internal.enums.DialogType
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.manager.LoginManager
import vn.tormerel.app.ui.contribute.ContributeFragment
import vn.tormerel.app.ui.discover.DiscoverFragment
import vn.tormerel.app.ui.home.HomeFragment
import vn.tormerel.app.ui.options.OptionsFragment
import vn.tormerel.app.ui.save.SavedFragment

class MainActivity : ScreenActivity<ActivityMainBinding>() {
    /**
     * After recreation the fragment manager has already restored the HomeFragment, so it is reused
     * here and a duplicate is not created. A new one is built only when none exists.
     */
    private val homeFragment: HomeFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() ?: HomeFragment()
    }
    /**
     * Assigned inside getViewBinding, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainViewModel: MainViewModel

    override fun getViewBinding(): ActivityMainBinding {
        val viewBinding =
            ActivityMainBinding.inflate(layoutInflater, findViewById<ConstraintLayout>(R.id.container), false)
        viewBinding.lifecycleOwner = this
        mainViewModel = getViewModel()
        return viewBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBottomNavigationView(savedInstanceState != null)
    }

    /**
     * The returned Boolean tells the navigation view whether to mark the tapped item as selected.
     */
    private fun onBottomNavigationItemSelect(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.navigation_home -> {
            showSelectedFragment(R.id.navigation_home)
            true
        }
        R.id.navigation_discover -> {
            showSelectedFragment(menuItem.itemId)
            true
        }
        R.id.navigation_contribute -> {
            showSelectedFragment(menuItem.itemId)
            true
        }
        // The tab is highlighted only when isUserLogin() is true. The screen switch itself comes
        // later, through the openSavedScreen observer, after the view model has checked the user.
        R.id.navigation_saved -> {
            mainViewModel.onClickSavedScreen()
            mainViewModel.isUserLogin()
        }
        R.id.navigation_options -> {
            showSelectedFragment(menuItem.itemId)
            true
        }

        else -> false
    }

    override fun bindUI() {
        super.bindUI()
        mainViewModel.openLoginRequireDialog.observe(this) {
            openLoginRequireDialog(it)
        }

        mainViewModel.openSavedScreen.observe(this) {
            openSavedScreen(it)
        }
    }

    fun openLoginScreen() {
        LoginManager.startLogin(this)
    }

    /**
     * The flag is reset after showing the dialog. Otherwise LiveData would redeliver true to a new
     * observer, for example after rotation, and open the dialog again.
     */
    private fun openLoginRequireDialog(isOpen: Boolean?) {
        if (isOpen == true) {
            val dialogType = DialogType.TWO_BUTTON
            val dialogEvent = object : BaseDialog.BaseDialogOnClickInterface {
                override fun onPositiveButtonClick(isChecked: Boolean?) {
                    openLoginScreen()
                }
            }
            val dialog = BaseDialog(
                this,
                null,
                R.string.login_warning_message,
                R.string.dialog_login,
                null,
                dialogEvent,
                dialogType
            )
            dialog.show()
            mainViewModel.openLoginRequireDialogCompleted()
        }
    }

    private fun openSavedScreen(isOpen: Boolean?) {
        if (isOpen == true) {
            showSelectedFragment(R.id.navigation_saved)
            mainViewModel.openSavedScreenCompleted()
        }
    }

    /**
     * On recreation the fragment manager restores the earlier fragments itself, so adding
     * homeFragment again would attach a second copy.
     */
    private fun initBottomNavigationView(isReCreate: Boolean) {
        if (!isReCreate) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.navigationFragmentContainer, homeFragment)
                .commit()
        }
        binding.navView.setOnItemSelectedListener { onBottomNavigationItemSelect(it) }
    }

    /**
     * Home is hidden and every other fragment removed, then the chosen one is added in its own
     * transaction and shown. For example, going from Discover to Options removes Discover and adds
     * a new OptionsFragment. Picking Home only shows the hidden homeFragment.
     */
    private fun showSelectedFragment(navigationTabId: Int) {
        hideAllFragment()

        val transaction = supportFragmentManager.beginTransaction()

        val fragment: ScreenFragment<*>? = when (navigationTabId) {
            R.id.navigation_home -> homeFragment
            R.id.navigation_discover -> DiscoverFragment()
            R.id.navigation_contribute -> {
                val bundle = Bundle()
                // The current map center from home is passed only if it is Parcelable; otherwise
                // null is stored under the key.
                bundle.putParcelable(
                    ExtraParameterEnum.CenterMapLocationKey.pName,
                    homeFragment.currentCenterMap as? Parcelable
                )
                val contributeFragment = ContributeFragment()
                contributeFragment.arguments = bundle
                contributeFragment
            }
            R.id.navigation_saved -> SavedFragment()
            R.id.navigation_options -> OptionsFragment()
            else -> null
        }

        fragment?.let {
            // homeFragment is already attached and only hidden, and adding an attached fragment
            // again throws IllegalStateException. So only the newly built fragments are added.
            if (it !is HomeFragment)
                addFragment(it)
            transaction.show(it)
        }

        transaction.commit()
    }

    /**
     * Home is hidden rather than removed so its state survives tab switches. Each other fragment
     * is dropped and rebuilt on its next selection.
     */
    private fun hideAllFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is HomeFragment) {
                transaction.hide(fragment)
            } else {
                transaction.remove(fragment)
            }
        }
        transaction.commit()
    }

    private fun addFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.navigationFragmentContainer, fragment)
            .commit()
    }

    /**
     * Returns the bar to its resting position over 200 ms.
     */
    fun slideUpBottomNavigationView() {
        binding.navView.clearAnimation()
        binding.navView.animate()
            .translationY(0f)
            .setDuration(200)
    }

    /**
     * Moves the bar down by its own height, which takes it off the bottom edge.
     */
    fun slideDownBottomNavigationView() {
        binding.navView.clearAnimation()
        binding.navView.animate()
            .translationY(binding.navView.height.toFloat())
            .setDuration(200)
    }

    /**
     * super is not called here, so back on home is left entirely to HomeFragment. On any other
     * tab, selecting the home item fires the item listener, which shows home.
     */
    override fun onBackPressed() {
        if (homeFragment.isVisible) {
            homeFragment.onBackPressed()
        } else {
            binding.navView.selectedItemId = R.id.navigation_home
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without data are ignored.
        val data: Uri = intent?.data ?: return
        mainViewModel.onNewIntentTrigger(data)
    }

    override fun networkAvailable() {
        super.networkAvailable()
        mainViewModel.onNetworkAvailable()
    }

}
