package app.airship

/** Variant 0 combines two booleans with OR; any other variant ignores two strings. */
class BooleanOrOrIgnoredPair(val variant: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any = when (variant) {
        0 -> {
            // Both values are cast before the OR, so a non-Boolean right argument throws even when
            // left is true.
            val left = first as Boolean
            val right = second as Boolean
            left || right
        }
        else -> {
            first as String
            second as String
            Unit
        }
    }
}
