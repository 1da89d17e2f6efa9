/*
 * Fetches a ViewModel for a Compose screen from the owner's ViewModelStore, creating it with a
 * Koin factory bound to the given scope only if the store has none for that class yet.
 */
package app.screenfactory

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.viewmodel.factory.KoinViewModelFactory
import org.koin.core.scope.Scope

object KoinViewModelProvider {
    @JvmStatic
    fun createViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        kClass: KClass<out ViewModel>,
        creationExtras: CreationExtras,
        scope: Scope,
        composer: Composer,
    ): ViewModel {
        val viewModel = ViewModelProvider(
            store = viewModelStoreOwner.viewModelStore,
            factory = KoinViewModelFactory(
                kClass,
                scope
            ),
            defaultCreationExtras = creationExtras
        )[kClass]
        // Closes a replaceable group, so the caller must have opened one on this composer before
        // calling.
        composer.endReplaceableGroup()
        return viewModel
    }
}
