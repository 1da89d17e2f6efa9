/*
 * Registers the wallet tab: its navigation context, one LoyaltyApiClient shared by the wallet,
 * coupon and rewards data sources, and interactors made fresh per request. It also adds the screen
 * models. LoyaltyModuleInitializer adds the shared screen models, and the file then adds the
 * Android wrappers and the cashback and claim models. Every Android model resolves a new inner
 * model, since those are factories.
 */
package com.caltano.platform.app.koin

import com.caltano.platform.compose.loyalty.navigation.WalletNavigationContextConfig
import com.caltano.platform.data.loyalty.LoyaltyApiClient
import com.caltano.platform.data.loyalty.coupons.DefaultCouponsRemoteDataSource
import com.caltano.platform.data.loyalty.wallet.WalletRemoteDataSource
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletInteractor
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel
import kotlinx.coroutines.Dispatchers
import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryDetailsViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardsHistoryViewModel
import com.caltano.platform.domain.cashback.DefaultCashbackInteractor
import com.caltano.platform.ui.cashback.balance.AndroidCashbackBalanceViewModel
import com.caltano.platform.ui.cashback.balance.CashbackBalanceViewModel
import com.caltano.platform.ui.cashback.cashoutmethods.AndroidCashOutMethodsViewModel
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsViewModel
import com.caltano.platform.domain.loyalty.models.challenges.DefaultChallengesInteractor
import com.caltano.platform.ui.loyalty.wallet.about.AndroidElbeVelViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel
import com.caltano.platform.domain.loyalty.models.rebates.DefaultRebatesInteractor
import com.caltano.platform.ui.cashback.claim.AndroidFileAClaimViewModel
import com.caltano.platform.ui.cashback.claim.DefaultFileAClaimViewModel
import app.loyalty.koin.LoyaltyModuleInitializer
import org.koin.core.module.Module
import org.koin.dsl.bind

/** The wallet (the Rewards tab): its tab config, the loyalty API and the screen models. */
object WalletKoinModuleProvider {
    fun provideDefinitions(module: Module) {
        // Bound as TabNavigationContextConfig so the navigation helper uses it for the tab whose
        // id matches its key.
        module.single { WalletNavigationContextConfig() } bind TabNavigationContextConfig::class
        module.single {
            val configurationProvider = get<AppConfigurationProvider>() as AppConfigurationProviderImpl
            val session = get<DefaultSessionInteractor>()
            // The shopper id lambda returns the shopperId only while the session is Authenticated,
            // and null otherwise. The environment lambda reads the configuration on each call, and
            // the cast throws if the provider is not AppConfigurationProviderImpl.
            LoyaltyApiClient(get(), { configurationProvider.serviceEnvironmentConfiguration }) {
                (session.getAuthenticationStatus() as? AuthenticationStatus.Authenticated)?.shopperId
            }
        }
        // Data sources are singles sharing the one API client. The interactors below are
        // factories, so each consumer gets its own instance.
        module.single { WalletRemoteDataSource(get()) }
        module.single { DefaultCouponsRemoteDataSource(get()) }
        // Resolves three dependencies per creation.
        module.factory { DefaultWalletInteractor(get(), get(), get()) }
        module.factory { DefaultCouponsInteractor(get()) }
        module.single { DefaultRewardsRemoteDataSource(get()) }
        module.factory { DefaultRewardsInteractor(get()) }
        module.factory { DefaultCashbackInteractor(get()) }
        module.factory { DefaultChallengesInteractor(get()) }
        module.factory { DefaultRebatesInteractor(get()) }

        // The screen models, from the first commit's loyalty module body; the Android models that
        // wrap them and the cashback and claim models are the build's.
        LoyaltyModuleInitializer(this)(module)
        // The cashback and claim models are given this main dispatcher.
        val main = Dispatchers.Main
        // Each Android model resolves its inner screen model anew, because those definitions are
        // factories.
        module.factory { AndroidWalletCompositeViewModel(get()) }
        module.factory { AndroidCouponDetailsViewModel(get()) }
        module.factory { AndroidRewardDetailsCompositeViewModel(get()) }
        module.factory { AndroidRewardsHistoryViewModel(get()) }
        module.factory { AndroidRewardPointsHistoryViewModel(get()) }
        module.factory { AndroidRewardPointsHistoryDetailsViewModel(get()) }
        // CashbackBalanceViewModel is registered by its own type, so
        // AndroidCashbackBalanceViewModel's get() finds it only if that is the type it asks for.
        module.factory { CashbackBalanceViewModel(main, get(), get()) }
        module.factory { AndroidCashbackBalanceViewModel(get()) }
        module.factory { CashOutMethodsViewModel(main, get(), get()) }
        module.factory { AndroidCashOutMethodsViewModel(get()) }
        module.factory { DefaultFileAClaimViewModel(main, get(), get(), get()) }
        module.factory { AndroidFileAClaimViewModel(get()) }
        module.factory { AndroidElbeVelViewModel(get()) }
    }
}
