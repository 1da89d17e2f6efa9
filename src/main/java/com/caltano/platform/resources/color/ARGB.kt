/*
 * Pairs a colour's light and dark values and parses hex strings into them.
 */
package com.caltano.platform.resources.color

/** One semantic colour's value in the light and the dark theme, each 0xAARRGGBB. */
data class ARGB(val light: Long, val dark: Long) {
    companion object {
        /** "#rrggbb" or "#aarrggbb", either case; six digits are opaque. */
        fun convert(hex: String): Long {
            val digits = hex.removePrefix("#")
            val value = digits.toLong(16)
            // Six digits get full alpha added, so "#336699" gives 0xFF336699; eight digits keep
            // their own alpha. Text that is not hex throws NumberFormatException.
            return if (digits.length == 6) value or 0xFF000000 else value
        }
    }
}
