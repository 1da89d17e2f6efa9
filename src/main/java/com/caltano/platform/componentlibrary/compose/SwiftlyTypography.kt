/*
 * Defines the text styles as enum constants and maps the shared SemanticTypography onto them by
 * constant name. The mapping uses valueOf, so each SemanticTypography name must match a constant
 * exactly; an unmatched name throws IllegalArgumentException when read.
 */
package com.caltano.platform.componentlibrary.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.caltano.platform.ui.componentCore.SemanticTypography

/** The design system's text styles. */
enum class SwiftlyTypography(val textStyle: TextStyle) {
    /**
     * Sizes and line heights are in sp; a constant without a fontWeight takes TextStyle's
     * unspecified weight, e.g. BodyRegular is 16sp on 22sp lines.
     */
    DisplayBold(TextStyle(fontSize = 28.sp, lineHeight = 34.sp, fontWeight = FontWeight.Bold)),
    TitleLargeSemibold(TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)),
    TitleBold(TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold)),
    TitleHeavy(TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.ExtraBold)),
    TitleMedium(TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Medium)),
    SubtitleRegular(TextStyle(fontSize = 14.sp, lineHeight = 20.sp)),
    BodyRegular(TextStyle(fontSize = 16.sp, lineHeight = 22.sp)),
    BodyMedium(TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium)),
    CaptionMedium(TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)),
}

/** The style of a semantic typography. */
val SemanticTypography.swiftlyTypography: SwiftlyTypography get() = SwiftlyTypography.valueOf(name)
