/*
 * Turns a display call for an embedded layout into a request keyed by the presentation's view id.
 * Each request gets a new instance id plus this registrar's priority and extras, and is placed at
 * the head of that view's list. A copy of the whole map is then assigned on EmbeddedViewManager.
 * Layouts without an EmbeddedPresentation produce only an error log.
 */
package urbanairship.display

import android.content.Context
import com.urbanairship.UALog
import com.urbanairship.android.layout.EmbeddedDisplayRequest
import com.urbanairship.android.layout.EmbeddedPresentation
import com.urbanairship.android.layout.display.DisplayArgs
import com.urbanairship.embedded.EmbeddedViewManager
import com.urbanairship.json.JsonMap
import java.util.UUID

// Queues EmbeddedView placement requests and publishes the pending requests
internal class EmbeddedDisplayRegistrar(val priority: Int, private val extras: JsonMap) :
    (Context, DisplayArgs) -> Unit {

    override fun invoke(context: Context, displayArgs: DisplayArgs) {
        val layoutInfo = displayArgs.a
        // viewId is null either when the presentation is not an EmbeddedPresentation or when its c
        // is null; in both cases nothing is queued.
        val viewId = (layoutInfo.b as? EmbeddedPresentation)?.c

        if (viewId != null) {
            // A random UUID keeps two displays of the same layout in one view as separate
            // requests.
            val instanceId = UUID.randomUUID().toString()
            // These lambdas capture the exact layoutInfo and displayArgs objects, so the request
            // always returns these same instances.
            val layoutInfoProvider = { layoutInfo }
            val displayArgsProvider = { displayArgs }

            val pendingRequests = EmbeddedViewManager.b
            val queued = pendingRequests[viewId]
            val request = EmbeddedDisplayRequest(
                viewId,
                instanceId,
                priority,
                extras,
                layoutInfoProvider,
                displayArgsProvider
            )
            // The new request goes in front of the requests already queued for this view
            if (!queued.isNullOrEmpty()) {
                // Example: with [r1, r2] already queued, the entry becomes a new list [request,
                // r1, r2], and the old list is not changed in place.
                pendingRequests[viewId] = listOf(request) + queued
            } else {
                pendingRequests[viewId] = listOf(request)
            }
            UALog.v { "BTS - Enqueued request for embedded view [embeddedViewId=$viewId]" }
            // toMap copies the map, so the assigned value does not change with later edits to
            // pendingRequests.
            EmbeddedViewManager.c.value = pendingRequests.toMap()
        } else {
            UALog.e {
                "BTS - Unable to ready of invoke a EmbeddedViewRequest. Host App might need to check " +
                    "to see if the displayed message is embedded"
            }
        }
    }
}
