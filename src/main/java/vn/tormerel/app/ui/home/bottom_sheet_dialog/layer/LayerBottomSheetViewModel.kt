/*
 * Holds the map type chosen in the layer sheet as LiveData, starting from the type the view model
 * was built with.
 */
package vn.tormerel.app.ui.home.bottom_sheet_dialog.layer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import vn.tormerel.map.core.MFMapType

class LayerBottomSheetViewModel(private val mapType: MFMapType) : ViewModel() {
    
    // Backing properties

    private val _currentMapType: MutableLiveData<MFMapType> = MutableLiveData()

    // MARK: Exposed properties
    val currentMapType: LiveData<MFMapType>
        get() = _currentMapType

    // MARK: Lifecycle
    init {
        // postValue delivers later on the main thread, so observers attached afterwards in bindUI
        // still receive this starting type.
        onUserChangeMapType(mapType)
    }

    // MARK: User events
    fun onUserChangeMapType(mapType: MFMapType) =
        _currentMapType.postValue(mapType)
}
