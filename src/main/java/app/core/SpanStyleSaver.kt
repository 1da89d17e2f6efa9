/*
 * Turns a SpanStyle into a list for Compose saveable state, encoding each property through its own
 * Saver within the given scope. A separate two-argument callback ignores its inputs.
 */
package app.core

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextDecorationSaver
import androidx.compose.ui.text.TextGeometricTransformSaver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.save
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.TextUnit

internal class NoOpStringBooleanCallback : (String, Boolean) -> Unit {
    override fun invoke(unusedString: String, flag: Boolean) {}
}

internal object SpanStyleSaver : (SaverScope, SpanStyle) -> Any {
    /**
     * The list is positional, so its order defines each slot for whatever restores it. Font style,
     * synthesis and feature settings go in as they are. The fixed -1 fills the sixth slot rather
     * than a span property.
     */
    override fun invoke(saverScope: SaverScope, span: SpanStyle): Any =
        listOf(
            save(span.color, Color.Saver, saverScope),
            save(span.fontSize, TextUnit.Saver, saverScope),
            save(span.fontWeight, FontWeight.Saver, saverScope),
            span.fontStyle,
            span.fontSynthesis,
            -1,
            span.fontFeatureSettings,
            save(span.letterSpacing, TextUnit.Saver, saverScope),
            save(span.baselineShift, BaselineShift.Saver, saverScope),
            save(span.textGeometricTransform, TextGeometricTransformSaver, saverScope),
            save(span.localeList, LocaleList.Saver, saverScope),
            save(span.background, Color.Saver, saverScope),
            save(span.textDecoration, TextDecorationSaver, saverScope),
            save(span.shadow, Shadow.Saver, saverScope),
        )
}
