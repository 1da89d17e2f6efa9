/*
 * Resolves four collaborators from a Koin scope and combines them into one wallet composite view
 * model. Any mode other than 0 throws IllegalStateException through error, so only mode 0 produces
 * a value. The second argument is not read in either branch.
 */
package app.di.factories2

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Mode 0 builds a DefaultWalletCompositeViewModel from a Koin scope. Other modes rendered key
 * tile previews (SwiftlyValroVan), which are not in the build.
 */
class WalletViewModelOrPreview( val mode: Int):(Any?,Any?) -> Any?{


    override fun invoke(first: Any?, second: Any?): Any? {
        return when(mode){
            0->{
                val scope = first as Scope
                // This is the only qualified lookup, and it uses the view-model dispatcher
                // qualifier rather than the navigation one; the other three resolve by class
                // alone.
                val dispatcher: CoroutineDispatcher = scope.get(
                    qualifier = viewModelDispatcherQualifier,
                    clazz = Reflection.getOrCreateKotlinClass(CoroutineDispatcher::class.java)
                )
                // Lookups run top to bottom in an order unlike the constructor's, and the first
                // missing definition throws before the later ones run.
                val couponsViewModel: CouponsAndRebatesListViewModel = scope.get(
                    qualifier = null,
                    clazz = Reflection.getOrCreateKotlinClass(CouponsAndRebatesListViewModel::class.java)
                )
                val dependencies: ViewModelDependencies = scope.get(
                    qualifier = null,
                    clazz = Reflection.getOrCreateKotlinClass(ViewModelDependencies::class.java)
                )
                val walletViewModel: DefaultWalletViewModel = scope.get(
                    qualifier = null,
                    clazz = Reflection.getOrCreateKotlinClass(DefaultWalletViewModel::class.java)
                )
                // The named locals are passed in constructor order: dispatcher, shared
                // dependencies, wallet view model, then the coupons view model last.
                DefaultWalletCompositeViewModel(
                    dispatcher,
                    dependencies,
                    walletViewModel,
                    couponsViewModel,
                )
            }
            else -> error("mode $mode: the key tile sample is not in the build")
        }


    }
}
