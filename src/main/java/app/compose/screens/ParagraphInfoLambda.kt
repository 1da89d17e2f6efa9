/*
 * Picks by caseIndex: a boolean navigation argument, a String returned unchanged, formatted
 * clipping text, or else a paragraph's range written as a half-open interval such as [0, 12).
 */
package app.compose.screens

import androidx.compose.ui.text.ParagraphInfo
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class ParagraphInfoLambda(private val caseIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> return (p1 as NavArgumentBuilder)
                .run {
                    type = NavType.BoolType
                }
            // Only the cast happens, so a non-String p1 throws.
            1 -> return (p1 as String)
            2 -> return SwiftlyHCouponCardViewState.Content.Clipping.format(p1 as String)
            else -> return (p1 as ParagraphInfo).run { "[$startIndex, $endIndex)" }
        }
    }
}
