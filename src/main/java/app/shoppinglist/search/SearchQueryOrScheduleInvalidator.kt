@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shoppinglist.search

import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenModelState
import com.urbanairship.automation.engine.AutomationEngine
import com.urbanairship.automation.engine.AutomationScheduleData

/**
 * Variant 0 sets the captured query on the search screen state; any other variant
 * marks the given schedule data's execution as invalidated at the current time.
 */
class SearchQueryOrScheduleInvalidator(val target: Any?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (variant) {
        0 -> {
            // A null or non-String target throws ClassCastException before the state is touched.
            val query = target as String
            (value as ShoppingListSearchScreenModelState).copy(query = query)
        }
        else -> {
            // This cast only checks the target's type; the engine is not otherwise used.
            target as AutomationEngine
            val data = value as AutomationScheduleData
            data.executionInvalidated(System.currentTimeMillis())
            // Returns the same instance that was marked, so callers see the invalidation.
            data
        }
    }
}
