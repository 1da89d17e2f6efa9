/*
 * Picks one of two lambdas by caseIndex, each using one captured value. Case 0 moves a filter key
 * out of the wallet state's expanded categories and into its filter collection. Any other index
 * deletes the database row of each given action by correlation id and notifies query listeners
 * after each delete.
 */
package actions

import app.di.factories.StatementBinder
import app.di.factories.UiConfigurator
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class FilterOrActionCleanup(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> run {
            val filter = captured as String
            val state = p1 as WalletModelState
            state.copy(
                expandedCategories = state.expandedCategories - filter,
                filter = state.filter + filter,
            )
        }
        else -> run {
            val actions = captured as List<Action>
            val db = p1 as SwiftlyShoppingListDb
            for (action in actions) {
                val actionQueries = db.actionQueries
                val correlationId = action.correlationId
                // The correlation id is bound through StatementBinder at parameter index 0, and
                // the same integer identifier is passed to execute and to notifyQueries so the two
                // calls stay paired.
                actionQueries.driver.execute(
                    -1027099435,
                    "DELETE FROM Action WHERE correlationId=?",
                    StatementBinder(correlationId, 0),
                )
                // Notification runs once per action, so N actions give N notifications; an empty
                // list deletes nothing and the case returns Unit.
                actionQueries.notifyQueries(-1027099435, UiConfigurator(0))
            }
            Unit
        }
    }
}
