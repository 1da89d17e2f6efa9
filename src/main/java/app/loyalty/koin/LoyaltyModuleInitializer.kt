package app.loyalty.koin

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.deals.di.DealsDiFactory
import app.componentlibrary.koin.RewardsDefinitions
import app.di.factories.KoinFactories
import app.di.factories.ShoppingListFactory
import app.di.factories.ViewModelFactories
import app.di.home.HomeDealsDefinitions
import app.di.factories2.BalanceSummaryFactory
import app.di.factories2.ChallengesNavigationRouterFactory
import app.di.factories2.CouponRouterOrPreview
import app.di.factories2.RewardDetailsCompositeFactory
import app.di.factories2.RewardListOrProductsFactory
import app.di.factories2.RewardPointsHistoryDetailsFactory
import app.di.factories2.RewardPointsHistoryFactory
import app.di.factories2.RewardsRouterOrPreview
import app.di.factories2.ScreenFactory
import app.di.factories2.WalletNavigationRouterFactory
import app.di.factories2.WalletViewModelOrPreview
import app.di.modules2.FeatureDefinitions
import app.di6.CouponsAndAuthFactory
import app.di6.DefinitionFactoryLambda
import app.di6.RemoteDataSourceAndCouponFactory
import app.di6.ServiceFactory
import app.di6.ShoppingAndCouponDefinitions
import app.di10.DealsAndAccountDefinitions
import app.di10.LoyaltyDefinition
import app.di10.RestrictedDealsDefinitions
import app.di10.VerificationRewardsDefinition
import app.di10.ViewModelAndApiDefinitions
import app.koin.modules3.ChallengesAdsAuthDefinitions
import app.koin.modules3.CpgOffersListFactory
import app.koin.modules3.DealDetailsChallengesDefinitions
import app.koin.modules3.DealsRebatesProductsDefinitions
import app.koin.modules3.HomeDealsAuthDefinitions
import app.koin.modules3.PhoneValroVanFactory
import app.koin.modules3.ElbeVelFactory
import app.koin.modules3.WalletFactory
import app.koin.modules3.WalletV2Factory
import com.caltano.platform.di.challengesNavigationRouterQualifier
import com.caltano.platform.di.couponNavigationRouterQualifier
import com.caltano.platform.di.deeplinkHandlersQualifier
import com.caltano.platform.di.navigationContextHandlersQualifier
import com.caltano.platform.di.rewardsNavigationRouterQualifier
import com.caltano.platform.di.walletNavigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewModel
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewModel
import com.caltano.platform.ui.loyalty.challenges.navigation.ChallengesHomeTordaTecHandler
import com.caltano.platform.ui.loyalty.challenges.widget.vertical.ChallengesListWidgetCompositeViewModel
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryViewModel
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuViewModel
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsViewModel
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListViewModel
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetViewModel
import com.caltano.platform.ui.loyalty.koin.AndroidLoyaltyPresentationKoinModuleProvider
import com.caltano.platform.ui.loyalty.koin.DeeplinksIntoSetSingle1
import com.caltano.platform.ui.loyalty.koin.DeeplinksIntoSetSingle2
import com.caltano.platform.ui.loyalty.koin.DeeplinksIntoSetSingle3
import com.caltano.platform.ui.loyalty.koin.NavigationIntoSetSingle1
import com.caltano.platform.ui.loyalty.navigation.LoyaltyTordaTecHandler
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeViewModel
import com.caltano.platform.ui.loyalty.rebates.widget.RebatesWidgetViewModel
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetViewModel
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsViewModel
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletV2ViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletViewModel
import com.caltano.platform.ui.loyalty.wallet.about.ElbeVelViewModel
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletNavigationContextHandler
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.CouponHomeTordaTecHandler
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
                // Also a factory, so each phone key tile gets its own view model.
                module.factory<PhoneValroVanViewModel>(definition = PhoneValroVanFactory(1))
                // Registered as a single, so every lookup in one Koin container gets the same
                // handler instance. The navigationContextHandlersQualifier goes to the definition
                // rather than to the registration, so the handler's own type stays its lookup key.
                module.single<WalletNavigationContextHandler>(definition = NavigationIntoSetSingle1(navigationContextHandlersQualifier))
                // These four definitions share the BaseNavigationRouter type and differ only by
                // qualifier. Dropping or duplicating a qualifier would make two definitions clash
                // under the same key, and a plain lookup of BaseNavigationRouter without a
                // qualifier matches none of them.
                module.factory<BaseNavigationRouter>(walletNavigationRouterQualifier, WalletNavigationRouterFactory())
                module.factory<BaseNavigationRouter>(challengesNavigationRouterQualifier, ChallengesNavigationRouterFactory())
                module.factory<BaseNavigationRouter>(couponNavigationRouterQualifier, CouponRouterOrPreview(0))
                module.factory<BaseNavigationRouter>(rewardsNavigationRouterQualifier, RewardsRouterOrPreview(0))
                // These three link handlers are singles like the context handler above. All three
                // pass the same deeplinkHandlersQualifier into their definitions and stay
                // separately keyed by their own handler types.
                module.single<LoyaltyTordaTecHandler>(definition = DeeplinksIntoSetSingle1(deeplinkHandlersQualifier))
                module.single<CouponHomeTordaTecHandler>(definition = DeeplinksIntoSetSingle2(deeplinkHandlersQualifier))
                module.single<ChallengesHomeTordaTecHandler>(definition = DeeplinksIntoSetSingle3(deeplinkHandlersQualifier))
                // The view models from here down are registered as factories, so each lookup
                // builds a new instance and no state is shared between screens. Each type is
                // registered exactly once in this module, so adding a second definition for any of
                // them would clash with the existing one. Nothing is built while registering, so
                // the order of these lines does not decide what a lookup returns.
                module.factory<WalletCompositeViewModel>(definition = WalletViewModelOrPreview(0))
                module.factory<WalletViewModel>(definition = WalletFactory(1, 0.toByte()))
                module.factory<WalletV2ViewModel>(definition = WalletV2Factory(1))
                module.factory<ElbeVelViewModel>(definition = ElbeVelFactory(1))
                module.factory<RewardListViewModel>(definition = VerificationRewardsDefinition(2))
                module.factory<RewardListCompositeViewModel>(definition = RewardListOrProductsFactory(0))
                module.factory<RewardsHistoryViewModel>(definition = RewardsDefinitions(1))
                module.factory<RewardDetailsViewModel>(definition = FeatureDefinitions(1))
                module.factory<RewardDetailsCompositeViewModel>(definition = RewardDetailsCompositeFactory())
                module.factory<RewardPointsHistoryViewModel>(definition = RewardPointsHistoryFactory(0))
                module.factory<RewardPointsHistoryDetailsViewModel>(definition = RewardPointsHistoryDetailsFactory(0))
                module.factory<BalanceSummaryWidgetCompositeViewModel>(definition = BalanceSummaryFactory())
                module.factory<CouponsListViewModel>(definition = CouponsAndAuthFactory(1))
                module.factory<CouponDetailsViewModel>(definition = RemoteDataSourceAndCouponFactory(1))
                module.factory<CouponCategoryViewModel>(definition = ShoppingListFactory(2))
                module.factory<CouponCategoryCompositeViewModel>(definition = ShoppingAndCouponDefinitions(1))
                module.factory<CouponsCategoryMenuViewModel>(definition = DealsDiFactory(1))
                module.factory<CouponsAndRebatesListViewModel>(definition = HomeDealsDefinitions(2))
                module.factory<CouponsAndRebatesListScreenViewModel>(definition = ScreenFactory(0))
                module.factory<RebatesListViewModel>(definition = ViewModelAndApiDefinitions(2))
                module.factory<RebatesListCompositeViewModel>(definition = RestrictedDealsDefinitions(2))
                module.factory<RebatesWidgetViewModel>(definition = DealsAndAccountDefinitions(2))
                module.factory<RebatesListCompositeWidgetViewModel>(definition = DealsRebatesProductsDefinitions(1))
                module.factory<ChallengeListViewModel>(definition = DealDetailsChallengesDefinitions(1))
                module.factory<ChallengeListCompositeViewModel>(definition = ChallengesAdsAuthDefinitions(1))
                module.factory<ChallengesListWidgetCompositeViewModel>(definition = HomeDealsAuthDefinitions(1))
                module.factory<ChallengeDetailsViewModel>(definition = DefinitionFactoryLambda(1))
                module.factory<ChallengeDetailsCompositeViewModel>(definition = ServiceFactory(1))
                module.factory<BraleVoViewModel>(definition = ViewModelFactories(3))
                module.factory<CpgOffersListViewModel>(definition = CpgOffersListFactory(1))
                module.factory<CpgOfferDetailsViewModel>(definition = KoinFactories(3))
                module.factory<CpgOffersListCompositeWidgetViewModel>(definition = LoyaltyDefinition(2))
            }
        }
    }
}
