/*
 * A single external event that opens the cashback balance screen; it carries no data.
 */
package com.caltano.platform.feature.cashback.ui.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

/** Opens the cashback screens. */
sealed interface CashbackNavigationStartEvent : ExternalEvent {
    object StartCashbackBalance : CashbackNavigationStartEvent
}
