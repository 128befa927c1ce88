/*
 * Discover's view model has no fields or methods of its own.
 */
package vn.tormerel.app.ui.discover

import androidx.lifecycle.ViewModel

class DiscoverViewModel : ViewModel()
