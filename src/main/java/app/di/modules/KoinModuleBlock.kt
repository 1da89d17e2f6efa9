/*
 * Fills Koin modules with dependency definitions and runs a couple of small conversions, all from
 * one function object that picks its work from an integer chosen at construction. Selector 0
 * registers the federated content APIs and data source as singletons, selector 2 registers the
 * loyalty view models and a number formatter as factories, and selector 1 calls a string callback.
 * Any other selector turns a Boolean into a search bar view state. Each instance holds only its
 * selector, so the same object can be invoked many times and behaves the same way each time.
 */
package app.di.modules

import com.caltano.platform.data.federatedcontent.impl.DefaultFederatedContentApi
import com.caltano.platform.data.federatedcontent.impl.DefaultFederatedContentRemoteDataSource
import com.caltano.platform.swiftlyservice.federatedcontent.api.ComponentsApi
import com.caltano.platform.swiftlyservice.federatedcontent.api.RetailerManagedLandingPagesApi
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsViewModel
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeListViewModel
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengesListCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsAndRebatesListScreenViewModel
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsListViewModel
import com.caltano.platform.ui.loyalty.coupons.category.AndroidCouponCategoryCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel
import com.caltano.platform.ui.loyalty.rebates.AndroidRebatesListViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryDetailsViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardsHistoryViewModel
import com.caltano.platform.ui.loyalty.wallet.AndroidSwiftlyNumberFormatter
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.about.AndroidElbeVelViewModel
import loyalty.ChallengeDetailsCompositeViewModelDefinition
import loyalty.ChallengeDetailsViewModelDefinition
import loyalty.ChallengeListViewModelDefinition
import loyalty.ChallengesListCompositeViewModelDefinition
import loyalty.CouponCategoryCompositeViewModelDefinition
import loyalty.CouponDetailsViewModelDefinition
import loyalty.CouponsCategoriesMenuViewModelDefinition
import loyalty.CouponsListViewModelDefinition
import loyalty.RebatesListViewModelDefinition
import loyalty.RewardDetailsCompositeViewModelDefinition
import loyalty.RewardListCompositeViewModelDefinition
import loyalty.RewardListViewModelDefinition
import loyalty.RewardPointsHistoryDetailsViewModelDefinition
import loyalty.RewardPointsHistoryViewModelDefinition
import loyalty.RewardsHistoryViewModelDefinition
import loyalty.WalletAboutViewModelDefinition
import loyalty.WalletCompositeViewModelDefinition
import org.koin.core.module.Module

/**
 * Groups several small callbacks; [selector] picks which one [invoke] runs.
 */
class KoinModuleBlock(@JvmField val selector: Int) : Function1<Any?, Any?> {

	/**
	 * The argument's expected type depends on the selector: a Koin Module for 0 and 2, a
	 * one-argument callback for 1, and a Boolean otherwise. A wrong type fails at the cast with a
	 * ClassCastException.
	 */
	override fun invoke(o: Any?): Any? {
		// Only 0, 1 and 2 are matched explicitly, so any other value, including negative ones,
		// falls through to the Boolean conversion.
		return when (selector) {
			0 -> {
				// Federated content APIs and data sources, registered as singletons in the root scope
				val module = o as Module
				// In Koin, a single definition is built once, on first resolution, and that
				// instance is then shared. Dependencies are looked up when an instance is built,
				// so the order of these four registrations does not limit what each definition may
				// resolve.
				module.single<RetailerManagedLandingPagesApi>(definition = LandingPagesApiDefinition(0))
				module.single<ComponentsApi>(definition = ComponentsApiDefinition(0))
				module.single<DefaultFederatedContentRemoteDataSource>(definition = RemoteDataSourceDefinition(0))
				module.single<DefaultFederatedContentApi>(definition = FederatedContentApiDefinition(0))
				// Registration works only by side effect on the module, so the caller gets Unit
				// back.
				Unit
			}
			1 -> {
				// Hands the pending telemetry key to the emitter
				@Suppress("UNCHECKED_CAST")
				val emit = o as Function1<String, Any?>
				// The callback's return value is discarded. Because generic types are erased, the
				// cast above succeeds for any Function1, and a callback that expects something
				// other than a String fails only when it is called here.
				emit.invoke("pendingTelemetry")
				Unit
			}
			// Unlike the singletons in branch 0, every factory registered here builds a new
			// instance each time the type is resolved, so these objects share no state through
			// Koin.
			2 -> {
				// Loyalty view models and helpers, registered as factories in the root scope
				val module = o as Module
				// This definition takes a second byte argument, unlike the single integer used by
				// the other definitions in this branch.
				module.factory<AndroidWalletCompositeViewModel>(definition = WalletCompositeViewModelDefinition(1, 0.toByte()))
				// The same definition class used for the remote data source in branch 0 is reused
				// here with the argument 2.
				module.factory<AndroidWalletViewModel>(definition = RemoteDataSourceDefinition(2))
				module.factory<AndroidElbeVelViewModel>(definition = WalletAboutViewModelDefinition(1))
				module.factory<AndroidRewardDetailsCompositeViewModel>(definition = RewardDetailsCompositeViewModelDefinition(1))
				module.factory<AndroidRewardListViewModel>(definition = RewardListViewModelDefinition(1))
				module.factory<AndroidRewardListCompositeViewModel>(definition = RewardListCompositeViewModelDefinition(1))
				module.factory<AndroidRewardsHistoryViewModel>(definition = RewardsHistoryViewModelDefinition(1))
				module.factory<AndroidRewardPointsHistoryViewModel>(definition = RewardPointsHistoryViewModelDefinition(1))
				module.factory<AndroidRewardPointsHistoryDetailsViewModel>(definition = RewardPointsHistoryDetailsViewModelDefinition(1))
				module.factory<AndroidChallengeListViewModel>(definition = ChallengeListViewModelDefinition(1))
				module.factory<AndroidChallengeDetailsViewModel>(definition = ChallengeDetailsViewModelDefinition(1))
				module.factory<AndroidChallengeDetailsCompositeViewModel>(definition = ChallengeDetailsCompositeViewModelDefinition(1))
				module.factory<AndroidChallengesListCompositeViewModel>(definition = ChallengesListCompositeViewModelDefinition(1))
				module.factory<AndroidCouponDetailsViewModel>(definition = CouponDetailsViewModelDefinition(1))
				module.factory<AndroidCouponsCategoriesMenuViewModel>(definition = CouponsCategoriesMenuViewModelDefinition(1))
				module.factory<AndroidCouponCategoryCompositeViewModel>(definition = CouponCategoryCompositeViewModelDefinition(1))
				module.factory<AndroidCouponsListViewModel>(definition = CouponsListViewModelDefinition(1))
				module.factory<AndroidRebatesListViewModel>(definition = RebatesListViewModelDefinition(1))
				// Definition classes first used in branch 0 are reused from here down with other
				// integer arguments, so changing one of those classes affects both branches.
				module.factory<AndroidCouponsAndRebatesListScreenViewModel>(definition = LandingPagesApiDefinition(2))
				module.factory<AndroidCouponsAndRebatesListViewModel>(definition = ComponentsApiDefinition(2))
				module.factory<AndroidSwiftlyNumberFormatter>(definition = FederatedContentApiDefinition(3))
				// As in branch 0, the module is changed in place and Unit is returned.
				Unit
			}
			else -> SwiftlySearchBarViewState.fromBoolean(o as Boolean)
		}
	}
}
