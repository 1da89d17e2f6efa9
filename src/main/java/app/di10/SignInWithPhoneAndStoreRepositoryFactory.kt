/*
 * Builds either the sign-in-with-phone wrapper for kind 0 or, for any other kind, the store
 * locator repository, resolving each constructor argument from the Koin scope by type.
 */
package app.di10

import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class SignInWithPhoneAndStoreRepositoryFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (kind) {
        0 -> {
            with(p1) {
                AndroidSignInWithPhoneViewModel(
                    viewModel = this.get()
                )
            }
        }
        else -> {
            with(p1) {
                // Needs a geocoder and a remote data source bound; if either is missing,
                // resolution throws.
                DefaultStoreLocatorRepository(
                    swiftlyGeocoder = this.get(),
                    storeLocatorRemoteDataSource = this.get()
                )
            }
        }
    }
}
