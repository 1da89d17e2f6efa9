/*
 * Works as a multi-purpose function object whose kind, fixed at construction, picks one behaviour.
 * It can configure a Boolean navigation argument that defaults to true, pass an Int through, parse
 * a coupon clipping value from a string, or restore saved link text styles. Callers pass an
 * untyped value and must supply the type that the chosen kind casts to.
 */
package app.ui2

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStyles
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class NavArgumentLambda(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.defaultValue = true
                Unit
            }
            1 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.BoolType
                // Unlike kind 0, this branch also marks the argument as non-nullable.
                builder.nullable = false
                builder.defaultValue = true
                Unit
            }
            2 -> (p1 as Int).toInt()
            3 -> SwiftlyHCouponCardViewState.Content.Clipping.parse(p1 as String)
            else -> {
                // The saved list must hold at least four entries, in the order base, focused,
                // hovered and pressed style, matching the TextLinkStyles parameters below.
                val list = p1 as List<Any?>
                // A saved value of false or null restores to no style
                val first = if (list[0] != false) list[0]?.let { SpanStyleSaver.restore(it) } as SpanStyle? else null
                val second = if (list[1] != false) list[1]?.let { SpanStyleSaver.restore(it) } as SpanStyle? else null
                val third = if (list[2] != false) list[2]?.let { SpanStyleSaver.restore(it) } as SpanStyle? else null
                val fourth = if (list[3] != false) list[3]?.let { SpanStyleSaver.restore(it) } as SpanStyle? else null
                TextLinkStyles(
                    style = first,
                    focusedStyle = second,
                    hoveredStyle = third,
                    pressedStyle = fourth,
                )
            }
        }
}
