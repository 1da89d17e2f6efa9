/*
 * Provides Koin modules for code verification, the home page repository and the reward list view
 * model, plus a composable full-size LazyColumn. The view models are factories that receive the
 * dispatcher bound to viewModelDispatcherQualifier, so each request gets its own instance. The
 * home page repository is a single that depends on DefaultHomePageDataSource, so a module
 * declaring that type, such as mobileLoyaltyModule, must be loaded alongside it.
 */
package app.di10

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caltano.platform.data.homepage.impl.DefaultHomePageDataSource
import com.caltano.platform.data.homepage.impl.DefaultHomePageRepository
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.ui.loyalty.rewards.list.DefaultRewardListViewModel
import com.caltano.platform.util.SwiftlyNumberFormatter
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import listcontent.ListContentLambdas
import org.koin.dsl.module

val verificationModule = module {
    // Code verification view model
    factory {
        // Named arguments keep the wiring correct if the constructor's parameter order changes.
        // Every listed type must be resolvable in the loaded Koin graph, or construction throws
        // when the view model is requested.
        DefaultCodeVerificationViewModel(
            firebaseInteractor = get<FirebasePhoneAuthInteractor>(),
            authInteractor = get<ShopperAccountInteractor>(),
            sessionInteractor = get<DefaultSessionInteractor>(),
            ioDispatcher = get<CoroutineDispatcher>(viewModelDispatcherQualifier),
            viewModelDependencies = get<ViewModelDependencies>(),
            permissionController = get<MobileSwiftlyPermissionController>(),
            systemTimeProvider = get<SystemTimeProvider>(),
            settingsInteractor = get<DefaultSettingsInteractor>()
        )
    }
}

val homePageWidgetModule = module {
    // Home page repository
    single<DefaultHomePageRepository> {
        // As a single, one repository is created lazily on first request and then reused. It wraps
        // the shared data source, so any state it holds is seen by all consumers.
        DefaultHomePageRepository(
            homePageDataSource = get<DefaultHomePageDataSource>()
        )
    }
}

val rewardListViewModelModule = module {
    // Reward list view model
    factory<DefaultRewardListViewModel> {
        // sessionInteractor receives ShopperAccountInteractor, not DefaultSessionInteractor as in
        // the verification module. Because this is a factory, a new view model is built on every
        // request.
        DefaultRewardListViewModel(
            rewardsInteractor = get<DefaultRewardsInteractor>(),
            appRatingInteractor = get<DefaultAppRatingInteractor>(),
            sessionInteractor = get<ShopperAccountInteractor>(),
            ioDispatcher = get<CoroutineDispatcher>(viewModelDispatcherQualifier),
            viewModelDependencies = get<ViewModelDependencies>(),
            numberFormatter = get<SwiftlyNumberFormatter>()
        )
    }
}

// Full-size lazy column whose items come from a remembered content lambda
val listContentLazyColumn: @Composable () -> Unit = {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = remember { ListContentLambdas(1) }
    )
}
