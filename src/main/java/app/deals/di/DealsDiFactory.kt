/*
 * Serves as a Koin definition body that builds one object per call, chosen by kind. Each branch
 * resolves its dependencies from the scope p1, and the parameters p2 are never read. Kind 0 builds
 * the deals interactor, kind 1 builds the coupons category menu view model, and any other value,
 * negative included, builds the token override wrapper. If a requested type has no definition,
 * Koin's get throws rather than returning null.
 */
package app.deals.di

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsInteractor
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsRepository
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidTokenOverrideViewModel
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.loyalty.coupons.menu.DefaultCouponsCategoryMenuViewModel

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class DealsDiFactory(
    public val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {

    // kind selects which Koin definition this instance builds
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                val repository: DefaultDealsRepository = p1.get()
                DefaultDealsInteractor(repository)
            }
            1 -> {
                val dealInteractor: DefaultCouponsInteractor = p1.get()
                // The dispatcher comes from the qualified definition, so an unqualified
                // CoroutineDispatcher does not satisfy this lookup.
                val dispatcher: CoroutineDispatcher = p1.get(dispatcherQualifier)
                val dependencies: ViewModelDependencies = p1.get()
                val adsViewModel: AdsViewModel = p1.get()
                // Two separate AdsViewModel lookups are made. Whether they yield the same instance
                // depends on how AdsViewModel is defined in Koin.
                val secondAdsViewModel: AdsViewModel = p1.get()
                val currentStoreViewModel: UsersCurrentStoreViewModel = p1.get()
                val sessionInteractor: DefaultSessionInteractor = p1.get()
                // Arguments are positional. secondAdsViewModel is passed before adsViewModel, and
                // dealInteractor comes third.
                DefaultCouponsCategoryMenuViewModel(
                    dispatcher,
                    dependencies,
                    dealInteractor,
                    secondAdsViewModel,
                    adsViewModel,
                    currentStoreViewModel,
                    sessionInteractor,
                )
            }
            else -> {
                val viewModel: TokenOverrideViewModel = p1.get()
                AndroidTokenOverrideViewModel(viewModel)
            }
        }
    }
}
