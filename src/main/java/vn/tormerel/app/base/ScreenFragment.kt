/*
 * Base fragment for screens that adds nothing to BaseFragment.
 */
package vn.tormerel.app.base

import androidx.viewbinding.ViewBinding

import vn.tormerel.common.engine.ui.base.BaseFragment

abstract class ScreenFragment<B : ViewBinding> : BaseFragment<B>() {}
