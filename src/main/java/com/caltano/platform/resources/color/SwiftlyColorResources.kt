/*
 * Holds one process-wide, mutable map from every SemanticColor to its light and dark values,
 * seeded by name pattern when the instance is first created.
 */
package com.caltano.platform.resources.color

/**
 * The colour of every SemanticColor, which brands replace at startup. The defaults are neutral:
 * "On" colours (text and icons) are black on light and white on dark, Clear is transparent, the
 * rest the reverse.
 */
class SwiftlyColorResources private constructor() {
    val colors: MutableMap<SemanticColor, ARGB> =
        SemanticColor.entries.associateWithTo(mutableMapOf()) { color ->
            when {
                // Checked first, so Clear stays transparent whatever the name pattern says.
                color == SemanticColor.Clear -> ARGB(0x00000000, 0x00000000)
                // Matches anywhere in the name: OnPrimary hits On[A-Z], and any name containing
                // Fill hits Fill.
                ON_COLOR.containsMatchIn(color.name) -> ARGB(0xFF000000, 0xFFFFFFFF)
                else -> ARGB(0xFFFFFFFF, 0xFF121212)
            }
        }

    companion object {
        private val ON_COLOR = Regex("On[A-Z]|Icon|Title|Value|Active|Inactive|Fill")

        val instance = SwiftlyColorResources()
    }
}
