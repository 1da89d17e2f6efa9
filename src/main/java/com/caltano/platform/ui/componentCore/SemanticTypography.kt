/*
 * The text styles the design system offers, named by role and weight.
 */
package com.caltano.platform.ui.componentCore

/** The design system's text styles by role; the component library gives each its font. */
enum class SemanticTypography {
    DisplayBold,
    TitleLargeSemibold,
    TitleBold,
    TitleMedium,
    SubtitleRegular,
    BodyRegular,
    BodyMedium,
    CaptionMedium,
}
