package app.defaults2

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.urbanairship.json.JsonValue
import text.MailtoLinkBuilder

/**
 * Variant 0 ignores a string, variant 1 prefixes it as a list item, variant 2 builds a clipping
 * coupon card state and any other variant reads a JSON list of strings.
 */
class JsonListToStringsMapper(val variant: Int) : (Any?) -> Any? {
    /**
     * The JSON branch fails if the value isn't a list or any element isn't a string.
     */
    override fun invoke(value: Any?): Any? =
        when (variant) {
            0 -> {
                // The cast only type-checks; the string itself is discarded.
                value as String
                Unit
            }
            1 -> {
                val text = value as String
                MailtoLinkBuilder.prefixChecked(text, "it", "  - ", text)
            }
            2 -> SwiftlyVCouponCardViewState.Content.Clipping.create(value as String)
            else -> (value as JsonValue).requireList().map { it.requireString() }
        }
}
