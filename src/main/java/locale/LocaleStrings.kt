package locale

import java.util.Locale

/**
 * Locale-aware String helpers.
 */
public object LocaleStrings {
    /**
     * Returns whether [other] equals [value] lowercased with [locale].
     */
    public fun equalsIgnoreCase(
        locale: Locale,
        value: String,
        other: String
    ): Boolean = other == value.lowercase(locale)
}
