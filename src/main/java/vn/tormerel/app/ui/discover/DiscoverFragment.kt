/*
 * Shows the Discover screen by inflating discover_fragment and creating its view model once the
 * host activity exists. getViewBinding builds a binding, while onCreateView inflates the layout on
 * its own.
 */
package vn.tormerel.app.ui.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import vn.tormerel.app.R
import vn.tormerel.app.base.ScreenFragment
import vn.tormerel.app.databinding.DiscoverFragmentBinding

/**
 * Discover (Khám phá) fragment
 *
 */
class DiscoverFragment : ScreenFragment<DiscoverFragmentBinding>() {

    private lateinit var viewModel: DiscoverViewModel

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DiscoverFragmentBinding {
        return DiscoverFragmentBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.discover_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Using the fragment as owner scopes the view model to this fragment.
        viewModel = ViewModelProvider(this).get(DiscoverViewModel::class.java)
    }
}
