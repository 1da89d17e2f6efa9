/*
 * Declares the three cashback routes and adds one composable for each to a navigation graph. Each
 * destination object is also an ExternalEvent, so one object both names a route and can be
 * reported as an event. Every entry gets its view model from Koin and wraps its screen in
 * SwiftlyScreen with that screen's arguments and the shared router, always with a back button.
 */
package com.caltano.platform.compose.cashback.navigation.balance

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.caltano.platform.compose.cashback.CashOutMethodsScreen
import com.caltano.platform.compose.cashback.CashbackBalanceScreen
import com.caltano.platform.compose.cashback.FileAClaimScreen
import com.caltano.platform.ui.cashback.claim.AndroidFileAClaimViewModel
import com.caltano.platform.ui.cashback.claim.FileAClaimArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.cashback.balance.AndroidCashbackBalanceViewModel
import com.caltano.platform.ui.cashback.balance.CashbackBalanceArguments
import com.caltano.platform.ui.cashback.cashoutmethods.AndroidCashOutMethodsViewModel
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsArguments
import org.koin.androidx.compose.koinViewModel

/** The cashback graph's screens; reporting one opens it. */
sealed class CashbackDestination(override val route: String) : NavigationDestination, ExternalEvent {
    /**
     * The route strings are what the graph matches, so a change here must keep matching the
     * composable calls below.
     */
    object CashbackBalance : CashbackDestination("cashback/balance")

    object CashOutMethods : CashbackDestination("cashback/cashOutMethods")

    object FileAClaim : CashbackDestination("cashback/fileAClaim")
}

/** The cashback balance with its history, the ways to cash it out, and a claim for missing cashback. */
fun NavGraphBuilder.addCashbackNavigation(navigationRouter: BaseNavigationRouter) {
    composable(CashbackDestination.CashbackBalance.route) {
        // koinViewModel takes its owner from the back-stack entry, so the view model lives as long
        // as that entry and a new visit gets a new one.
        val viewModel = koinViewModel<AndroidCashbackBalanceViewModel>()
        SwiftlyScreen(viewModel, CashbackBalanceArguments, navigationRouter, showBackButton = true) { CashbackBalanceScreen(viewModel) }
    }
    composable(CashbackDestination.CashOutMethods.route) {
        val viewModel = koinViewModel<AndroidCashOutMethodsViewModel>()
        SwiftlyScreen(viewModel, CashOutMethodsArguments, navigationRouter, showBackButton = true) { CashOutMethodsScreen(viewModel) }
    }
    composable(CashbackDestination.FileAClaim.route) {
        val viewModel = koinViewModel<AndroidFileAClaimViewModel>()
        // A new FileAClaimArguments is built each time this content composes, where the other two
        // screens pass one shared object.
        SwiftlyScreen(viewModel, FileAClaimArguments(), navigationRouter, showBackButton = true) { FileAClaimScreen(viewModel) }
    }
}
