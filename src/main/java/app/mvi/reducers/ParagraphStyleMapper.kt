package app.mvi.reducers

import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import com.caltano.platform.framework.mvi.CommonState

// [kind] selects which of the bundled functions this instance applies.
class ParagraphStyleMapper(val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Every kind other than 0 restores a paragraph style.
        return when (kind) {
            0 -> (value as CommonState).copy(
                scrollErrorIntoView = false,
            )
            else -> {
                // Restores a paragraph style from a saved [Boolean, EmojiSupportMatch] list.
                val list = value as List<Any>
                // Both entries must be present and non-null, or this throws. The emoji match is
                // only checked for null and is not passed to the style.
                val includeFontPadding = (list[0] as Boolean?)!!
                (list[1] as EmojiSupportMatch?)!!
                PlatformParagraphStyle(includeFontPadding)
            }
        }
    }
}
