/*
 * Builds a UserProfileDialogViewModel for Koin, injecting the UserRepository resolved from the
 * calling scope.
 */
package vn.tormerel.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vn.tormerel.app.ui.user_profile.UserProfileDialogViewModel
import vn.tormerel.repository.repositories.UserRepository

object UserProfileDialogViewModelFactory : (Scope, ParametersHolder) -> UserProfileDialogViewModel {
    /**
     * Caller parameters are accepted for the factory signature but ignored.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): UserProfileDialogViewModel {
        return UserProfileDialogViewModel(
            scope.get<UserRepository>()
        )
    }
}
