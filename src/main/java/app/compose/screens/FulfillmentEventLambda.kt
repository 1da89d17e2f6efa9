/*
 * Case 1 fills a lazy list and the other index passes the node and text to TextStringSimpleNode.a.
 * Each branch casts its inputs, so a wrong type throws ClassCastException.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.lanrarel.demo.NarrativeItemLambda
import app.ui2.CouponsSheetOrItemLambda
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeViewState
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent.StartPrireTix

/** Runs one of several lambdas, chosen by [caseIndex], with [payload] as the captured value. */
class FulfillmentEventLambda(private val payload: Any, private val caseIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            // Optional string argument. It defaults to the start event's fulfillment method name,
            // or null when the payload is not StartPrireTix.
            0 -> return (p1 as NavArgumentBuilder).run {
                type = NavType.StringType
                nullable = true
                defaultValue = ((payload as ExternalEvent) as? StartPrireTix)?.fulfillmentMethod?.name
            }
            // Items are added in list order and then followed by a spacer and a coupons item built
            // from the same list. An empty list still yields those two items.
            1 -> return (p1 as LazyListScope).run {
                // This cast cannot check the element type, so a wrong element fails inside the
                // loop rather than here.
                val tmpList = payload as List<SwiftlyNarrativeViewState>
                for (state in tmpList) {
                    item(content = NarrativeItemLambda(state))
                }
                item { Spacer(Modifier) }
                item(content = CouponsSheetOrItemLambda(tmpList, 2))
            }
            else -> {
                TextStringSimpleNode.a(payload as TextStringSimpleNode, p1 as AnnotatedString)
                // Once the call returns normally, this branch gives true.
                return true
            }
        }
    }
}
