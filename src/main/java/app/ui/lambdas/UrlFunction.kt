/*
 * Casts its argument to String for every kind. Kind 0 then normalizes a URL; the other kinds
 * return Unit, and only kind 2 logs a debug line.
 */
package app.ui.lambdas

import com.caltano.platform.util.logger

internal class UrlFunction(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val it = p1 as String
        return when (kind) {
            0 -> {
                buildString {
                    if (!it.startsWith("http://") && !it.startsWith("https://")) {
                        append("https://")
                    }
                    append(p1)
                }
            }
            1 -> Unit
            2 -> {
                logger.d { "OldSwiftlyShoppingListItemViewState 'Simple' onDelete" }
                Unit
            }
            else -> Unit
        }
    }
}
