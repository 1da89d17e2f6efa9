/*
 * Turns an input into a value by a case fixed at construction: case 0 returns Unit, case 1 marks a
 * common state as refreshing, case 2 marks reward details as loading without error, and other
 * cases rebuild a paragraph style from a nine-entry saved list.
 */
package app.mapper

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsModelState

class ParagraphStyleSaverLambda(
    val case: Int
) : (Any?) -> Any? {
    override fun invoke(list: Any?): Any? = when (case) {
        0 -> Unit
        1 -> {
            (list as CommonState).copy(isRefreshing = true)
        }
        2 -> {
            (list as RewardDetailsModelState).copy(isLoading = true, isError = false)
        }
        else -> {
            // Entries are read by position: 0 text align, 1 direction, 2 line height, 3 indent, 4
            // platform style, 5 line height style, 6 line break, 7 hyphens, 8 text motion; a null
            // at 2, or a null or false at 6, ends in a NullPointerException from the non-null
            // assertion.
            val list = list as List<*>
            // a saved `false` stands for a missing value
            ParagraphStyle(
                textAlign = list[0] as TextAlign,
                textDirection = list[1] as TextDirection,
                lineHeight = list[2]?.let { TextUnit.Saver.restore(it) }!!,
                textIndent = list[3]?.takeUnless { it == false }?.let { TextIndent.Saver.restore(it) },
                platformStyle = list[4]?.takeUnless { it == false }?.let { PlatformParagraphStyle.Saver.restore(it) },
                lineHeightStyle = list[5]?.takeUnless { it == false }?.let { LineHeightStyle.Saver.restore(it) },
                lineBreak = list[6]?.takeUnless { it == false }?.let { LineBreak.Saver.restore(it) }!!,
                hyphens = list[7] as Hyphens,
                textMotion = list[8]?.takeUnless { it == false }?.let { TextMotion.Saver.restore(it) }
            )
        }
    }
}
