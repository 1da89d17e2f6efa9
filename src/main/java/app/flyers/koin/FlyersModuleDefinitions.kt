/*
 * Bundles unrelated one-argument callbacks behind one function type: id 0 registers the flyers
 * singletons in a Koin module, and the other ids map login state, errors, coupon text, saved
 * text-indent data and shopping-cart responses. The branch is fixed at construction. Each branch
 * casts its Any? argument to the type it expects, so any other argument throws ClassCastException.
 * Branch 0 hands this package's two-argument factory classes to Koin as definitions, so their
 * functionId 0 bodies run only when Koin first resolves each type.
 */
package app.flyers.koin

import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.data.flyers.impl.DefaultFlyersApi
import com.caltano.platform.data.flyers.impl.DefaultFlyersLocalDataSource
import com.caltano.platform.data.flyers.impl.koin.`CommonFlyersDataImplKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`
import com.caltano.platform.di.localDataSourcesQualifier
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.domain.flyers.FlyersRemoteDataSource
import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.swiftlyservice.contentmanagement.api.SwiftlyFlyerApi
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartResponse
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Holds several single-argument function bodies; functionId selects which one runs.
class FlyersModuleDefinitions(val functionId: Int) : (Any?) -> Any? {

    /**
     * Builds the instance with id 6, which no numbered branch matches, so every call runs the else
     * branch that maps a ShoppingCartResponse.
     */
    constructor(source: DefaultCartRemoteDataSource) : this(6)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (functionId) {
            0 -> {
                val module = arg as Module
                // These casts compile because each factory is a plain (Any?, Any?) -> Any? and
                // generics are erased. Koin later calls it with the Scope first, which is what the
                // factories' branch 0 expects.
                module.single<SwiftlyFlyerApi>(
                    definition = SwiftlyFlyerApiFactory(0) as Definition<SwiftlyFlyerApi>,
                )
                module.single<DefaultFlyersApi>(
                    definition = DefaultFlyersApiFactory(0) as Definition<DefaultFlyersApi>,
                )
                module.single<FlyersRemoteDataSource>(
                    definition = FlyersRemoteDataSourceFactory(0) as Definition<FlyersRemoteDataSource>,
                )
                module.single<DefaultFlyersLocalDataSource>(
                    definition = `CommonFlyersDataImplKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`(
                        localDataSourcesQualifier,
                    ) as Definition<DefaultFlyersLocalDataSource>,
                )
                Unit
            }
            1 -> {
                val state = arg as DefaultOIDCLoginViewModel.OIDCModelState
                state.copy(isLoading = false)
            }
            2 -> {
                arg as String
                Unit
            }
            3 -> {
                arg as Error
                SettingsInteractor.SettingsError.UnknownError
            }
            4 -> SwiftlyHCouponCardViewState.Content.Expired(arg as String)
            5 -> {
                val list = arg as List<Any>
                val firstLineValue = list[0]
                // Both entries are restored with TextUnit.Saver, and a null in either slot reaches
                // !! and throws NullPointerException. The list must therefore hold two saved
                // TextUnits, first line then rest lines.
                val firstLine = (if (firstLineValue != null) TextUnit.Saver.restore(firstLineValue) else null)!!
                val restLineValue = list[1]
                val restLine = (if (restLineValue != null) TextUnit.Saver.restore(restLineValue) else null)!!
                TextIndent(firstLine, restLine)
            }
            else -> DefaultCartRemoteDataSource.mapShoppingCartResponse(arg as ShoppingCartResponse)
        }
    }
}
