package com.caltano.platform.compose.cashback.navigation.balance

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/** The cashback graph's screens. */
sealed class CashbackDestination(override val route: String) : NavigationDestination {
    object CashbackBalance : CashbackDestination("cashback/balance")
}
