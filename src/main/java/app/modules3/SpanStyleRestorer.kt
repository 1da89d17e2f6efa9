/*
 * Rebuilds a SpanStyle from a positional list in which each index stands for one field. Plain
 * values such as font style, synthesis and feature settings are cast directly. Structured values
 * go to their matching Compose savers. In the list, an unspecified color or an absent optional
 * field is marked by false.
 */
package app.modules3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.BaselineShiftSaver
import androidx.compose.ui.text.FontWeightSaver
import androidx.compose.ui.text.LocaleListSaver
import androidx.compose.ui.text.ShadowSaver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextDecorationSaver
import androidx.compose.ui.text.TextGeometricTransformSaver
import androidx.compose.ui.text.TextUnitSaver
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

class SpanStyleRestorer : (Any?) -> SpanStyle {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(saved: Any?): SpanStyle {
        // A non-list input fails this cast, and a list shorter than 14 entries throws when a
        // missing index is read.
        val list = saved as List<Any?>
        // Font size and letter spacing use !! on both the entry and the restored value, so a null
        // at index 1 or 7 throws. The font family is always set to null.
        return SpanStyle(
            color = if (list[0] == false) {
                Color.Unspecified
            } else {
                Color(list[0] as Int)
            },
            fontSize = TextUnitSaver.restore(list[1]!!)!!,
            fontWeight = if (list[2] != false && list[2] != null) {
                // For optional fields, false and null both mean absent and give null; any other
                // entry goes to that field's saver.
                FontWeightSaver.restore(list[2] as Any)
            } else {
                null
            },
            fontStyle = list[3] as FontStyle?,
            fontSynthesis = list[4] as FontSynthesis?,
            fontFamily = null,
            fontFeatureSettings = list[6] as String?,
            letterSpacing = TextUnitSaver.restore(list[7]!!)!!,
            baselineShift = if (list[8] != false && list[8] != null) {
                BaselineShiftSaver.restore(list[8] as Any)
            } else {
                null
            },
            textGeometricTransform = if (list[9] != false && list[9] != null) {
                TextGeometricTransformSaver.restore(list[9] as Any)
            } else {
                null
            },
            localeList = if (list[10] != false && list[10] != null) {
                LocaleListSaver.restore(list[10] as Any)
            } else {
                null
            },
            background = if (list[11] != false) {
                Color(list[11] as Int)
            } else {
                Color.Unspecified
            },
            textDecoration = if (list[12] != false && list[12] != null) {
                TextDecorationSaver.restore(list[12] as Any)
            } else {
                null
            },
            shadow = if (list[13] != false && list[13] != null) {
                ShadowSaver.restore(list[13] as Any)
            } else {
                null
            },
        )
    }
}
