/*
 * Defines the tenant-login navigation router and the Android rewards-history wrapper for Koin,
 * plus a composable that shows a LazyColumn. The router takes the navigation dispatcher and an
 * ExternalEvent, both picked out by qualifiers, along with the context switcher, the router and
 * the screen tracker. The composable takes no parameters and draws its list from a single
 * remembered content lambda.
 */
package app.di10

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.content.LazyListContentLambdas
import com.caltano.platform.di.externalEventQualifier
import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.feature.identity.presentation.tenantlogin.navigation.TenantLoginNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.Definition

/**
 * The constructor wants the tracker and the external event first and the dispatcher last, which
 * reverses the order in which the locals are resolved. Arguments are positional, so match the
 * constructor when editing.
 */
public object TenantLoginAndComposeDefinitions {
    // Koin factory definition
    public val tenantLoginNavigationRouter: Definition<TenantLoginNavigationRouter> = {
        val coroutineDispatcher = get<CoroutineDispatcher>(navigationDispatcherQualifier)
        val navigationContextSwitcher = get<DefaultNavigationContextSwitcher>()
        val tordaTecNavigationRouter = get<DefaultTordaTecNavigationRouter>()
        val navigationTracker = get<ScreenNavigationTrackerImpl>()
        val externalEvent = get<ExternalEvent>(externalEventQualifier)
        TenantLoginNavigationRouter(
            navigationTracker,
            externalEvent,
            navigationContextSwitcher,
            tordaTecNavigationRouter,
            coroutineDispatcher,
        )
    }

    /**
     * remember builds LazyListContentLambdas(3) only on the first composition and reuses it
     * afterwards, so the LazyColumn gets the same content instance on every recomposition. The
     * unchecked cast gives that instance the LazyListScope receiver type that the content
     * parameter of LazyColumn requires.
     */
    public val uIComposable: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        val content = remember { LazyListContentLambdas(3) } as LazyListScope.() -> Unit
        // c is the layout library's FillElement modifier
        LazyColumn(modifier = c, content = content)
    }

    // Koin viewModel definition
    public val rewardsHistoryViewModel: Definition<AndroidRewardsHistoryViewModel> = {
        val rewardsHistoryViewModel = get<RewardsHistoryViewModel>()
        AndroidRewardsHistoryViewModel(vm = rewardsHistoryViewModel)
    }
}
