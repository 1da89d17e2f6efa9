/*
 * Case 0 passes a String through unchanged, cases 1 and 2 return Unit, and every other caseId logs
 * a text tap before returning Unit.
 */
package app.compose.navigation

import com.caltano.platform.util.logger

class TextTapHandler(
    private val caseId: Int
) : (Any) -> Any {

    override fun invoke(state: Any): Any {
        return when (caseId) {
            0 -> {
                // A non-String input throws ClassCastException here.
                val typedState = state as String
                typedState
            }

            1 -> {
                Unit
            }

            2 -> {
                Unit
            }

            else -> {
                logger.d("SwiftlyHProductCard 'Text' tapped")
                Unit
            }
        }
    }
}
