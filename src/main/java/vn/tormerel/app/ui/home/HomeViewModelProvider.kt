/*
 * Wraps Koin's lazy view-model lookup in a function object that returns the HomeViewModel for the
 * given store owner, qualifier and parameters.
 */
package vn.tormerel.app.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getLazyViewModelForClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> HomeViewModel {

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): HomeViewModel {
        // Each call builds a new Lazy and reads its value at once, so resolution happens at call
        // time. The owner's ViewModelStore returns the existing instance if one is already held.
        return getLazyViewModelForClass(
            HomeViewModel::class,
            owner,
            qualifier = qualifier,
            parameters = parameters
        ).value
    }
}
