/*
 * Turns a language tag into a display name in the device's default locale, with the first letter
 * title-cased.
 */
package com.caltano.platform.util.android

import java.util.Locale

/** Names languages for the shopper: a language code ("es") becomes its name in the device's language ("Spanish"). */
class AndroidLanguageFormatter {
    /** The language's display name, or the code itself when Java knows no name for it. */
    fun format(languageCode: String): String {
        val locale = Locale.forLanguageTag(languageCode)
        val name = locale.getDisplayLanguage(Locale.getDefault())
        // When the name comes back blank, the raw code is returned, capitalised. Example: "es" on
        // a French device gives "espagnol", which becomes "Espagnol".
        return name.ifBlank { languageCode }.replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }
}
