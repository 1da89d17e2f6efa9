/*
 * Two string callbacks: one forwards its argument to the cashback history row's discardTapAction,
 * the other ignores it.
 */
package app.core

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

internal object CashbackHistoryMapper : (String) -> Unit {
    override fun invoke(it: String) = SwiftlyRowViewState.CashbackHistory.discardTapAction(it)
}

internal object LoyaltySummaryEmptyMapper : (String) -> Unit {
    override fun invoke(it: String) {}
}
