/*
 * Runs a text search screen that passes every user action to GeneralSearchByTextViewModel and
 * reacts to its LiveData fields, so the view model decides what happens and the activity only
 * carries out the UI effects. Typed text, the keyboard search action, the clear button and list
 * taps go to the view model. Its observers then fill the suggestion and recent lists, start other
 * screens, or finish with a result: search text, a recent category item or a chosen suggestion.
 * Voice search is a chain of steps: a permission check, then the system prompt or a settings
 * dialog, then the voice screen, whose recognized text goes back into the view model. For Boolean
 * triggers, the activity calls the matching Completed method on the view model before acting on a
 * true value.
 */
package vn.tormerel.app.ui.search.text

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import vn.tormerel.app.base.ScreenActivity
import vn.tormerel.app.databinding.ActivityGeneralSearchByTextBinding
import vn.tormerel.app.internal.enums.ExtraParameterEnum
import vn.tormerel.app.ui.add_place.AddPlaceActivity
import vn.tormerel.app.ui.search.text.adapter.PlaceSuggestionAdapter
import vn.tormerel.app.ui.search.text.adapter.RecentSearchPlaceAdapter
import vn.tormerel.app.ui.search.voice.SearchVoiceActivity
import vn.tormerel.app.utils.AlertUtils
import vn.tormerel.common.engine.manager.PermissionsManager
import vn.tormerel.local.db.entities.SearchPlaceRecentEntity
import vn.tormerel.local.db.entities.model.RecentSearchPlaceByCategory
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse
import vn.tormerel.types.MFLocationCoordinate

class GeneralSearchByTextActivity : ScreenActivity<ActivityGeneralSearchByTextBinding>() {
    private lateinit var viewModel: GeneralSearchByTextViewModel
    private lateinit var placeSuggestionAdapter: PlaceSuggestionAdapter
    private lateinit var recentSearchPlaceAdapter: RecentSearchPlaceAdapter

    /**
     * This launcher is registered as a field so it exists before the activity starts. Its callback
     * ignores the result code and checks the audio permission again, since the user may have
     * changed it in settings.
     */
    private val startAudioSettingForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { checkAudioSettingChange() }

    private val startSearchVoiceActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        val searchText =
            if (result.resultCode == Activity.RESULT_OK) result.data?.getStringExtra(ExtraParameterEnum.SpeechTextKey.pName) else return@registerForActivityResult

        searchText?.let {
            viewModel.onVoiceTextResult(it)
        }
    }

    public override fun getViewBinding(): ActivityGeneralSearchByTextBinding {
        // This reads the lateinit viewModel field, so it must run only after onCreate has assigned
        // it. The activity is set as the lifecycle owner so LiveData bound in the layout follows
        // this screen's lifecycle.
        val binding = ActivityGeneralSearchByTextBinding.inflate(layoutInflater).apply {
            viewModel = this@GeneralSearchByTextActivity.viewModel
            lifecycleOwner = this@GeneralSearchByTextActivity
        }
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is created and seeded from the launching intent before super.onCreate,
        // because getViewBinding reads it. The search text falls back to an empty string when
        // absent, and the login flag is null only when the intent has no extras at all.
        viewModel = getViewModel()
        viewModel.initData(
            intent.extras?.getParcelable<MFLocationCoordinate>(ExtraParameterEnum.CenterMapLocationKey.pName),
            intent.extras?.getString(ExtraParameterEnum.SearchTextKey.pName) ?: "",
            intent.extras?.getBoolean(ExtraParameterEnum.IsUserLoginKey.pName)
        )
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()
        initPlaceSuggestion()
        initRecentSearchPlace()

        // The prefilled text is set before the watcher is attached, so restoring it does not send
        // a text change to the view model.
        binding.textSearch.setText(viewModel.currentSearchText)
        // This puts the cursor after the last character; for example, with "cafe" it sits at
        // position 4.
        binding.textSearch.setSelection(viewModel.currentSearchText.length)
        binding.textSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // This fires for every edit, including the clear button, which passes an empty string.
            override fun afterTextChanged(s: Editable?) {
                viewModel.onSearchTextChange(s.toString())
            }

        })
        binding.textSearch.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    viewModel.onSearchActionClick()
                    return@setOnEditorActionListener true
                }
                else -> false
            }
        }
        binding.backImage.setOnClickListener {
            viewModel.onBackButtonClick()
        }
        binding.imageSearchClear.setOnClickListener {
            binding.textSearch.text.clear()
        }
        binding.imageSearchVoice.setOnClickListener {
            viewModel.onRequestAudioPermission()
        }
        binding.cardViewSearch.setOnClickListener {
            viewModel.onSearchActionClick()
        }
        binding.cardViewAddPlace.setOnClickListener {
            viewModel.onAddPlaceButtonClick()
        }

        binding.connectDataErrorLayout.retryTextView.setOnClickListener {
            viewModel.onRetryButtonClick()
        }
    }

    private fun initPlaceSuggestion() {
        // The adapter is created only when the layout provides this list. Tapping a suggestion
        // goes to the view model, which may respond by closing the screen with that place.
        binding.recyclerViewSuggestions?.let { recyclerView ->
            placeSuggestionAdapter = PlaceSuggestionAdapter(object :
                PlaceSuggestionAdapter.OnSuggestionPlaceClick {
                override fun onClick(placeItem: PlaceSuggestionResponse) {
                    viewModel.onSuggestionPlaceItemClick(placeItem)
                }
            })
            recyclerView.adapter = placeSuggestionAdapter
        }
    }
    private fun initRecentSearchPlace() {
        // Recent searches follow the same pattern: a tapped entry is handed to the view model.
        binding.recyclerViewRecentList?.let { recyclerView ->
            recentSearchPlaceAdapter = RecentSearchPlaceAdapter(object :
                RecentSearchPlaceAdapter.OnRecentSearchPlaceClick {
                override fun onClick(placeRecentEntity: SearchPlaceRecentEntity) {
                    viewModel.onRecentSearchTextClick(placeRecentEntity)
                }
            })
            recyclerView.adapter = recentSearchPlaceAdapter
        }
    }

    override fun bindUI() {
        super.bindUI()
        // Each LiveData maps to one handler, and every close trigger ends the activity through
        // setResult and finish.
        viewModel.closeActivityWithSearchText.observe(this, this::onCloseActivityWithSearchText)
        viewModel.closeActivityWithRecentSearchPlaceByCategoryItem.observe(this, this::onCloseActivityWithRecentSearchPlaceByCategory)
        // This Boolean trigger resolves to the Boolean overload further down, which cancels the
        // screen, not to the String overload above it.
        viewModel.closeActivityWithoutResult.observe(this, this::onCloseActivityWithSearchText)
        viewModel.autoSuggestionPlaceList.observe(this, this::onPlaceSuggestionListChange)
        viewModel.openRequestAudioPermission.observe(this, this::openRequestAudioPermission)
        viewModel.openAudioAppSettingDialogTrigger.observe(this, this::onOpenAudioAppSettingDialog)
        viewModel.openSearchVoiceActivity.observe(this, this::onOpenSearchVoiceActivity)
        viewModel.closeActivityWithPlacePlaceInfo.observe(this, this::onCloseActivityWithPlaceInfo)
        viewModel.listTop3SearchPlaceRecent.observe(this, this::onSearchPlaceRecentListChange)
        viewModel.onAddPlaceClick.observe(this, this::handleOnAddPlaceButtonClick)
    }

    private fun onPlaceSuggestionListChange(list: List<PlaceSuggestionResponse>?) {
        // The adapter receives the current query before the new list, so rows bound from this
        // submit use the same text.
        placeSuggestionAdapter.updateSearchText(viewModel.currentSearchText)
        placeSuggestionAdapter.submitList(list)
        if (list.isNullOrEmpty().not()) {
            // Scrolling happens only for a non-empty list. It runs in lifecycleScope, so it is
            // cancelled if the activity is destroyed during the delay.
            lifecycleScope.launch {
                // Wait briefly before scrolling the suggestions back to the top
                delay(100)
                binding?.recyclerViewSuggestions?.scrollToPosition(0)
            }
        }
    }

    private fun onCloseActivityWithSearchText(searchText: String?) {
        // A null or empty query is ignored, so the screen stays open.
        if (searchText.isNullOrEmpty()) return
        returnSearchTextResult(searchText, Activity.RESULT_OK)
    }

    private fun onCloseActivityWithRecentSearchPlaceByCategory(recentSearchPlaceByCategory: RecentSearchPlaceByCategory?) {
        recentSearchPlaceByCategory?.let { returnSearchCategoryResult(it) }
    }

    private fun onCloseActivityWithSearchText(isClose: Boolean?) {
        if (isClose != true) return
        // This cancels with an empty string that is never attached, since only RESULT_OK adds the
        // extra.
        returnSearchTextResult("", Activity.RESULT_CANCELED)
    }

    private fun returnSearchTextResult(searchText: String, resultCode: Int) {
        val intent = Intent()
        // For example, RESULT_OK with "pho" puts "pho" under SearchByTextKey, while
        // RESULT_CANCELED returns a bare intent.
        if (resultCode == Activity.RESULT_OK) {
            intent.putExtra(ExtraParameterEnum.SearchByTextKey.pName, searchText)
        }
        setResult(resultCode, intent)
        finish()
    }

    private fun returnSearchCategoryResult(categoryItem: RecentSearchPlaceByCategory) {
        val intent = Intent()
        // The category item here, and the suggestion in the next method, are passed whole as
        // intent extras under their own keys.
        intent.putExtra(ExtraParameterEnum.SearchByCategoryKey.pName, categoryItem)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun returnPlaceInfoResult(place: PlaceSuggestionResponse) {
        val intent = Intent()
        intent.putExtra(ExtraParameterEnum.SearchByTextChoosePlaceSuggestionResultKey.pName, place)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun openRequestAudioPermission(isShow: Boolean?) {
        if (isShow != true) return
        // The view model is told the event was handled before the permission work starts.
        viewModel.onRequestAudioPermissionCompleted()
        requestAudioPermission()
    }

    private fun requestAudioPermission() {
        // When the permission is already held, the system prompt is skipped and the view model
        // continues at once; otherwise the answer arrives in onRequestPermissionsResult.
        if (PermissionsManager.isAudioPermissionGranted(this)) {
            viewModel.onAudioPermissionGranted()
        } else {
            PermissionsManager.requestAudioPermission(this)
        }
    }

    private fun onOpenAudioAppSettingDialog(isOpen: Boolean?) {
        if (isOpen != true) return
        viewModel.onOpenAudioAppSettingDialogCompleted()
        // The dialog receives the settings launcher, so returning from settings leads to
        // checkAudioSettingChange.
        AlertUtils.openAudioAppSettingDialog(this, startAudioSettingForResult)
    }

    private fun checkAudioSettingChange() {
        if (PermissionsManager.isAudioPermissionGranted(this)) {
            viewModel.onAudioPermissionGranted()
        } else {
            // If the permission is still denied after settings, the view model is asked to raise
            // the settings dialog trigger again.
            viewModel.onOpenAudioAppSettingDialog()
        }
    }

    private fun onOpenSearchVoiceActivity(isOpen: Boolean?) {
        if (isOpen != true) return
        viewModel.onOpenSearchVoiceActivityCompleted()

        val intent = Intent(this, SearchVoiceActivity::class.java)
        // The voice screen is launched through the result launcher so its recognized text comes
        // back to the callback at the top.
        startSearchVoiceActivityForResult.launch(intent)
    }

    private fun onCloseActivityWithPlaceInfo(place: PlaceSuggestionResponse?) {
        if (place != null) {
            returnPlaceInfoResult(place)
        }
    }

    private fun onSearchPlaceRecentListChange(list: List<SearchPlaceRecentEntity>) {
        recentSearchPlaceAdapter.submitList(list)
    }

    private fun handleOnAddPlaceButtonClick(isClick: Boolean?) {
        if (isClick == true) {
            val intent = Intent(this, AddPlaceActivity::class.java)
            // If AddPlaceActivity is already in the task, the activities above it are removed and
            // the existing instance receives this intent instead of a new one being created.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // If centerMapLocation is not Parcelable, the safe cast gives null and the extra is
            // stored as null.
            intent.putExtra(ExtraParameterEnum.CenterMapLocationKey.pName, viewModel.centerMapLocation as? Parcelable)
            startActivity(intent)

            // The trigger is reset only after the add-place screen has been started.
            viewModel.onAddPlaceButtonClickCompleted()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Audio permission request
            PermissionsManager.AUDIO_PERMISSION_REQUEST_CODE -> {
                // An empty grant array leads to no view model call. Only the first entry is read,
                // and any other value is ignored.
                if (grantResults.isNotEmpty()) {
                    val result = grantResults.first()
                    when (result) {
                        PackageManager.PERMISSION_GRANTED -> viewModel.onAudioPermissionGranted()
                        PackageManager.PERMISSION_DENIED -> viewModel.onAudioPermissionDenied()
                    }
                }
            }
        }
    }
}
