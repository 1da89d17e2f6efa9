/*
 * AboutRewards is the event the wallet's about rewards button sends through its rewards link
 * intent.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

/** Opens the wallet tab: the wallet itself, or the page about its rewards. */
sealed interface WalletStartEvent : ExternalEvent {
    object Wallet : WalletStartEvent

    object AboutRewards : WalletStartEvent
}
