/*
 * Joins values with no separator, so concat("a", 1, null) gives "a1null".
 */
package app.logging

/** Log messages built from their parts. */
object MessageFormatter {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
