package app.di.factories2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlykeytile.SwiftlyValroVan
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyValroVanConfig
import com.caltano.platform.ui.componentCore.SwiftlyValroVanViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletCompositeViewModel
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import pelmevia.ChallengeDefaultsSupplier

/**
 * Mode 0 builds a DefaultWalletCompositeViewModel from a Koin scope. Any other mode renders key
 * tile previews from a Composer and its changed flags.
 */
class WalletViewModelOrPreview( val mode: Int):(Any?,Any?) -> Any?{


    override fun invoke(first: Any?, second: Any?): Any? {
        return when(mode){
            0->{
                val scope = first as Scope
                // Every dependency is resolved before construction. A missing definition therefore
                // throws before any view model is created.
                val dispatcher: CoroutineDispatcher = scope.get(
                    qualifier = viewModelDispatcherQualifier,
                    clazz = Reflection.getOrCreateKotlinClass(CoroutineDispatcher::class.java)
                )
                val couponsViewModel: CouponsAndRebatesListViewModel = scope.get(
                    qualifier = null,
                    clazz = Reflection.getOrCreateKotlinClass(CouponsAndRebatesListViewModel::class.java)
                )
                val adsViewModel: AdsViewModel = scope.get(
                    qualifier = null,
                    clazz = Reflection.getOrCreateKotlinClass(AdsViewModel::class.java)
                )
                // AdsViewModel is requested twice. Whether both values are one instance depends on
                // how it is declared in the scope, as single or as factory.
                val secondAdsViewModel: AdsViewModel = scope.get(
                    qualifier = null,
                    clazz = Reflection.getOrCreateKotlinClass(AdsViewModel::class.java)
                )
                // The resolution order differs from the argument order. In the constructor call,
                // dependencies is passed second.
                val dependencies: ViewModelDependencies = scope.get(
                    qualifier = null,
                    clazz = Reflection.getOrCreateKotlinClass(ViewModelDependencies::class.java)
                )
                val interactiveContentViewModel: InteractiveContentViewModel = scope.get(
                    qualifier = null,
                    clazz = Reflection.getOrCreateKotlinClass(InteractiveContentViewModel::class.java)
                )
                DefaultWalletCompositeViewModel(
                    dispatcher,
                    dependencies,
                    couponsViewModel,
                    adsViewModel,
                    secondAdsViewModel,
                    interactiveContentViewModel
                )
            }
            else->{
                val composer = first as Composer
                val changed = second as Int
                // This cast throws unless the composer is a ComposerImpl.
                val impl = composer as ComposerImpl
                // The low two bits of changed decide whether the tiles are drawn. Otherwise the
                // group is skipped.
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The three tiles fill one, two and then three slots. Each one is padded below
                    // by tileSpacing.
                    SwiftlyValroVan(configState = SwiftlyValroVanViewState(
                        leadingConfig = SwiftlyValroVanConfig(
                            icon = SemanticIcon.Check,
                            title =
                            "this is the example for a tile that’s a full 2 lines which " +
                                    "is insane and likely wouldn’t be a thing",
                            ChallengeDefaultsSupplier(3),
                        ),
                    ),
                        modifier = Modifier.padding(bottom = SwiftlySpacing.tileSpacing),
                    )
                    SwiftlyValroVan(
                        configState = SwiftlyValroVanViewState(
                            leadingConfig = SwiftlyValroVanConfig(
                                icon = SemanticIcon.Check,
                                title = "Label that’s pretty long for example it’s very unlikely",
                                ChallengeDefaultsSupplier(3),
                            ),
                            middleConfig = SwiftlyValroVanConfig(
                                icon = SemanticIcon.Check,
                                title = "Label",
                                ChallengeDefaultsSupplier(3),
                            ),
                        ),
                        modifier = Modifier.padding(bottom = SwiftlySpacing.tileSpacing),
                    )
                    SwiftlyValroVan(
                        configState = SwiftlyValroVanViewState(
                            leadingConfig = SwiftlyValroVanConfig(
                                icon = SemanticIcon.Check,
                                title = "Label",
                                ChallengeDefaultsSupplier(3),
                            ),
                            middleConfig = SwiftlyValroVanConfig(
                                icon = SemanticIcon.Check,
                                title = "Label that’s pretty long for example it’s very unlikely",
                                ChallengeDefaultsSupplier(3),
                            ),
                            trailingConfig = SwiftlyValroVanConfig(
                                icon = SemanticIcon.Check,
                                title = "Label",
                                ChallengeDefaultsSupplier(3),
                            ),
                        ),
                        modifier = Modifier.padding(bottom = SwiftlySpacing.tileSpacing),
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                // In preview mode the function returns Unit as its Any? result.
                Unit
            }}

    }
}
