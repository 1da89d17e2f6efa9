package com.caltano.platform.resources

/** Text for the screen: either given as is, or a string resource read when it is shown. */
sealed class SemanticText {
    /** Text as it is. */
    data class Raw(val value: String) : SemanticText()

    /** A string resource, formatted with [args]. */
    data class Res(val resId: Int, val args: List<Any> = emptyList()) : SemanticText()
}

/** The text itself when it is given as is; null for a resource, which needs a string provider. */
fun rawValue(text: SemanticText): String? = (text as? SemanticText.Raw)?.value

/** The text, reading a resource through this provider. */
fun SwiftlyStringProvider.resolve(text: SemanticText): String = when (text) {
    is SemanticText.Raw -> text.value
    is SemanticText.Res -> formatted(text.resId, *text.args.toTypedArray())
}
