/*
 * Casts its one untyped argument by `variant` and either returns an updated shopper account state
 * or registers definitions on a Koin `Module`. Variant 0 clears the pending error on the state.
 * Variant 1 wires up ads: two view model factories, two routers of the same type told apart by
 * qualifiers, an `AdImpressor` singleton, a navigation context handler and a qualified
 * `ExternalEvent`. Every other variant registers four cashback view model factories. Each
 * definition object is built with an index and cast unchecked to Koin's `Definition`, hence the
 * file-wide suppression.
 */
@file:Suppress("UNCHECKED_CAST")

package app.lambdas

import com.caltano.platform.di.adsPrimaryRouterQualifier
import com.caltano.platform.di.adsSecondaryRouterQualifier
import com.caltano.platform.di.externalEventQualifier
import com.caltano.platform.di.intoSetSingle
import com.caltano.platform.di.navigationContextHandlersQualifier
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.presentation.ads.AdImpressor
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.presentation.ads.InterstitialAdViewModel
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationContextHandler
import com.caltano.platform.ui.cashback.AndroidCashOutMethodsViewModel
import com.caltano.platform.ui.cashback.AndroidCashbackEmailViewModel
import com.caltano.platform.ui.cashback.balance.AndroidCashbackBalanceV2ViewModel
import com.caltano.platform.ui.cashback.balance.AndroidCashbackBalanceViewModel
import app.koin4.AdAndMessagesDefinitions
import app.koin4.CashbackAndMessagesListDefinitions
import app.koin4.NavigationDefinitions
import koindefinitions.RouterAndEmailDefinitions
import koindefinitions.SecondaryViewModelDefinitions
import koindefinitions.ViewModelDefinitions
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Several merged lambdas; [variant] selects which one runs.
 */
class AdsAndCashbackKoinLambda(
    val variant: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument must match the type the chosen branch expects. A null or mismatched value makes
     * the cast throw rather than returning.
     */
    override fun invoke(p1: Any?): Any? =
        when (variant) {
            0 -> {
                val s = p1 as CompleteShopperAccountModelState
                // The updated copy is the result here, unlike the module branches, which return
                // `Unit`.
                s.copy(pendingError = null)
            }
            1 -> {
                val module = p1 as Module
                module.factory<AdsViewModel>(
                    definition = ViewModelDefinitions(0) as Definition<AdsViewModel>,
                )
                module.factory<InterstitialAdViewModel>(
                    definition = SecondaryViewModelDefinitions(0) as Definition<InterstitialAdViewModel>,
                )
                // Both routers are registered as `BaseNavigationRouter`. The two qualifiers keep
                // them as separate entries, so callers must resolve each by its qualifier. Without
                // the qualifiers the second registration would collide with the first.
                module.factory<BaseNavigationRouter>(
                    adsPrimaryRouterQualifier,
                    RouterAndEmailDefinitions(0) as Definition<BaseNavigationRouter>,
                )
                module.factory<BaseNavigationRouter>(
                    adsSecondaryRouterQualifier,
                    NavigationDefinitions(0) as Definition<BaseNavigationRouter>,
                )
                // `single` keeps one shared instance per Koin container, while the `factory`
                // entries above build a new object on each lookup.
                module.single<AdImpressor>(
                    definition = AdAndMessagesDefinitions(0) as Definition<AdImpressor>,
                )
                module.intoSetSingle<InterstitialAdNavigationContextHandler>(navigationContextHandlersQualifier)
                module.single<ExternalEvent<*>>(
                    externalEventQualifier,
                    definition = CashbackAndMessagesListDefinitions(0) as Definition<ExternalEvent<*>>,
                )
                // Registration has no result of its own, but `Function1<Any?, Any?>` must return a
                // value, so `Unit` is returned.
                Unit
            }
            else -> {
                // Every variant other than 0 and 1 lands here, including negative or out-of-range
                // values.
                val module = p1 as Module
                module.factory<AndroidCashbackBalanceViewModel>(
                    definition = ViewModelDefinitions(1) as Definition<AndroidCashbackBalanceViewModel>,
                )
                module.factory<AndroidCashbackBalanceV2ViewModel>(
                    definition = SecondaryViewModelDefinitions(1) as Definition<AndroidCashbackBalanceV2ViewModel>,
                )
                module.factory<AndroidCashbackEmailViewModel>(
                    definition = RouterAndEmailDefinitions(1) as Definition<AndroidCashbackEmailViewModel>,
                )
                module.factory<AndroidCashOutMethodsViewModel>(
                    definition = NavigationDefinitions(1) as Definition<AndroidCashOutMethodsViewModel>,
                )
                Unit
            }
        }
}
