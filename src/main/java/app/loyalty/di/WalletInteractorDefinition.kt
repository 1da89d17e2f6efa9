/*
 * Depending on kind, a function object either builds a DefaultWalletInteractor from the wallet
 * repository and shopper account interactor in a Koin scope or registers an e-mail address with
 * options on the Airship contact. Both invoke arguments change type with the branch, and the
 * e-mail branch returns Unit.
 */
package app.loyalty.di

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletInteractor
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletRepository
import com.urbanairship.Airship
import com.urbanairship.contacts.EmailRegistrationOptions
import org.koin.core.scope.Scope

/**
 * Two-purpose function object selected by [kind]:
 * - `0`: Koin `factory` definition that builds [DefaultWalletInteractor].
 * - otherwise: registers an e-mail address with the Airship contact.
 */
class WalletInteractorDefinition(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> {
                // A first argument that is not a Scope fails at this cast.
                val scope = first as Scope
                DefaultWalletInteractor(
                    scope.get<DefaultWalletRepository>(),
                    scope.get<ShopperAccountInteractor>(),
                )
            }
            else -> {
                val address = first as String
                val options = second as EmailRegistrationOptions
                // The address is passed as given; this branch does no formatting or checks before
                // the Airship call.
                Airship.contact.registerEmail(address, options)
                Unit
            }
        }
}
