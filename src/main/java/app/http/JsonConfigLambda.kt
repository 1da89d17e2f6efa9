/*
 * Case 0 sets a JSON builder to compact output and lenient parsing, which accepts unquoted string
 * literals; other case indexes only cast the argument to String.
 */
package app.http

import kotlinx.serialization.json.JsonBuilder

internal class JsonConfigLambda(private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        when (caseIndex) {
            0 -> {
                (p1 as JsonBuilder).apply {
                    prettyPrint = false
                    isLenient = true
                }
            }
            1 -> p1 as String
            else -> p1 as String
        }
        return Unit
    }
}
