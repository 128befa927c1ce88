/*
 * Builds a SearchVoiceViewModel for Koin; it takes no dependencies, so neither the scope nor the
 * caller parameters are used.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.search.voice.SearchVoiceViewModel

object SearchVoiceViewModelFactory : (Scope, ParametersHolder) -> SearchVoiceViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): SearchVoiceViewModel {
        return SearchVoiceViewModel()
    }
}
