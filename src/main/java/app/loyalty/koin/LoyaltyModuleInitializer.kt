package app.loyalty.koin

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.componentlibrary.koin.RewardsDefinitions
import app.di.home.HomeDealsDefinitions
import app.di.factories2.RewardDetailsCompositeFactory
import app.di.factories2.RewardListOrProductsFactory
import app.di.factories2.RewardPointsHistoryDetailsFactory
import app.di.factories2.RewardPointsHistoryFactory
import app.di.factories2.ScreenFactory
import app.di.factories2.WalletViewModelOrPreview
import app.di6.RemoteDataSourceAndCouponFactory
import app.di6.ServiceFactory
import app.di10.VerificationRewardsDefinition
import app.koin.modules3.ChallengesAdsAuthDefinitions
import app.koin.modules3.DealDetailsChallengesDefinitions
import app.koin.modules3.ElbeVelFactory
import app.koin.modules3.WalletFactory
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsCompositeViewModel as ChallengeDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengesListCompositeViewModel as ChallengeListCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.ChallengesViewModel as ChallengeListViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewModel
import com.caltano.platform.app.koin.WalletKoinModuleProvider as AndroidLoyaltyPresentationKoinModuleProvider
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletViewModel
import com.caltano.platform.ui.loyalty.wallet.about.ElbeVelViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Mode 0 configures a boolean navigation argument that defaults to true;
 * mode 1 registers the loyalty presentation definitions in a Koin module.
 */
class LoyaltyModuleInitializer : (Any?) -> Unit {

    /**
     * Set once by whichever constructor ran and never changed afterwards.
     */
    val mode: Int

    /**
     * Selects the navigation-argument branch of invoke.
     */
    constructor() {
        mode = 0
    }

    /**
     * Selects the Koin module branch of invoke.
     */
    constructor(provider: AndroidLoyaltyPresentationKoinModuleProvider) {
        mode = 1
    }

    /**
     * Dispatches on the mode fixed at construction, so one instance handles only one kind of
     * argument. Any mode other than 0 takes the module branch. An argument of the wrong type fails
     * the cast with a ClassCastException, and a null argument fails it too.
     */
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // The default value must be a Boolean to match BoolType. Because a default is set,
                // a route can omit this argument and readers will see true.
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.defaultValue = true
            }
            else -> {
                val module = arg as Module
                // The phone key tile, the wallet's context and link handlers, its four qualified
                // routers and the view models that the build holds under no name (wallet v2, the
                // coupon list, categories and menu, rebates, the challenge details and widget models,
                // the balance widget, the BraleVo and CPG offer models) are taken out (README).
                // The view models from here down are registered as factories, so each lookup
                // builds a new instance and no state is shared between screens. Each type is
                // registered exactly once in this module, so adding a second definition for any of
                // them would clash with the existing one. Nothing is built while registering, so
                // the order of these lines does not decide what a lookup returns.
                module.factory<WalletCompositeViewModel>(definition = WalletViewModelOrPreview(0) as Definition<WalletCompositeViewModel>)
                module.factory<WalletViewModel>(definition = WalletFactory(1, 0.toByte()))
                module.factory<ElbeVelViewModel>(definition = ElbeVelFactory(1))
                module.factory<RewardListViewModel>(definition = VerificationRewardsDefinition(2))
                module.factory<RewardListCompositeViewModel>(definition = RewardListOrProductsFactory(0) as Definition<RewardListCompositeViewModel>)
                module.factory<RewardsHistoryViewModel>(definition = RewardsDefinitions(1) as Definition<RewardsHistoryViewModel>)
                module.factory<RewardDetailsCompositeViewModel>(definition = RewardDetailsCompositeFactory() as Definition<RewardDetailsCompositeViewModel>)
                module.factory<RewardPointsHistoryViewModel>(definition = RewardPointsHistoryFactory(0))
                module.factory<RewardPointsHistoryDetailsViewModel>(definition = RewardPointsHistoryDetailsFactory(0))
                module.factory<CouponDetailsViewModel>(definition = RemoteDataSourceAndCouponFactory(1) as Definition<CouponDetailsViewModel>)
                module.factory<CouponsAndRebatesListViewModel>(definition = HomeDealsDefinitions(2) as Definition<CouponsAndRebatesListViewModel>)
                module.factory<CouponsAndRebatesListScreenViewModel>(definition = ScreenFactory(0))
                module.factory<ChallengeListViewModel>(definition = DealDetailsChallengesDefinitions(1))
                module.factory<ChallengeListCompositeViewModel>(definition = ChallengesAdsAuthDefinitions(1))
                module.factory<ChallengeDetailsCompositeViewModel>(definition = ServiceFactory(1) as Definition<ChallengeDetailsCompositeViewModel>)
            }
        }
    }
}
