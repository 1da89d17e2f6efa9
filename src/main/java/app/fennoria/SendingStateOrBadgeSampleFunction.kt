/*
 * Picks one transform by the caseIndex fixed at construction, so one class can serve as several
 * different one-argument lambdas. Case 0 copies a PelroLorModelState with status Sending. Case 1
 * adds four fixed item contents to a lazy list. Case 2 formats a Zipline function's signature
 * through LogMessageFormatter.
 */
package app.fennoria

import androidx.compose.foundation.lazy.LazyListIntervalContent
import app.cash.zipline.internal.bridge.SerializableZiplineFunction
import app.logging.LogMessageFormatter
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyCountBadgeSampleScreenKt`
import com.caltano.platform.feature.identity.presentation.pelrolor.OptInRequestStatus
import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorModelState

private class SendingStateOrBadgeSampleFunction(
    private val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(member: Any?): Any? {
        // Each branch casts member to the type it expects, so passing the wrong kind of value for
        // the chosen caseIndex fails with ClassCastException.
        return when(caseIndex) {
            0 -> {
                val state = member as PelroLorModelState
                state.copy(status = OptInRequestStatus.Sending)
            }
            1 -> {
                // Items are registered in call order, so the list shows the first through the
                // fourth content from top to bottom.
                val content = member as LazyListIntervalContent
                content.item(
                    content = `ComposableSingletons$SwiftlyCountBadgeSampleScreenKt`.firstItemContent
                )
                content.item(
                    content = `ComposableSingletons$SwiftlyCountBadgeSampleScreenKt`.secondItemContent
                )
                content.item(
                    content = `ComposableSingletons$SwiftlyCountBadgeSampleScreenKt`.thirdItemContent
                )
                content.item(
                    content = `ComposableSingletons$SwiftlyCountBadgeSampleScreenKt`.fourthItemContent
                )
            }
            2 -> {
                val function = member as SerializableZiplineFunction
                // Passes a two-tab indent together with the function's signature to the formatter.
                LogMessageFormatter.format(
                    indent = "\t\t",
                    sig = function.signature
                )
            }
            else -> {
                val text = member as String
            }
        }
    }
}
