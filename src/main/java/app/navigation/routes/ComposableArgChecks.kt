/*
 * Checks for null before a destination composes. The first null argument throws
 * IllegalArgumentException with its name in the message, and changed is not read.
 */
package app.navigation.routes

/** The argument checks a navigation destination's content makes before it composes. */
object ComposableArgChecks {
    @JvmStatic
    fun checkComposableArgs(changed: Int, receiver: Any?, receiverName: String, entry: Any?, entryName: String) {
        requireNotNull(receiver) { "$receiverName is null" }
        requireNotNull(entry) { "$entryName is null" }
    }
}
