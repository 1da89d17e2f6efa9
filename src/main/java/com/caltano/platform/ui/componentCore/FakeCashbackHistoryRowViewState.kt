/*
 * A sample cashback history row: an anonymous implementation whose only content is its id.
 */
package com.caltano.platform.ui.componentCore

/** The cashback history entry that the cashback history row fixtures wrap. */
object FakeCashbackHistoryRowViewState {
    val defaultCashbackHistory: SwiftlyCashbackHistoryRowViewState = object : SwiftlyCashbackHistoryRowViewState {
        override val id = "Default Cashback History"
    }
}
