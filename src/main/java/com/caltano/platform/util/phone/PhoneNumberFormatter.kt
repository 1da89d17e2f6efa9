/*
 * Formats US phone numbers from whatever digits the input contains, and leaves anything it cannot
 * read as ten digits untouched.
 */
package com.caltano.platform.util.phone

/** Writes phone numbers the way the US shows them: "(916) 555-0100". */
class PhoneNumberFormatter {
    /** A ten-digit US number (with or without the leading 1) as "(AAA) BBB-CCCC"; anything else as given. */
    fun formatPhoneNumber(phoneNumber: String): String {
        // Every non-digit is dropped first. "+1 916-555-0100" becomes "19165550100", and its
        // leading 1 is removed to give "9165550100".
        val digits = phoneNumber.filter { it.isDigit() }.let { if (it.length == 11 && it.startsWith("1")) it.drop(1) else it }
        // A seven-digit "555-0100" or a longer international number comes back exactly as passed
        // in.
        if (digits.length != 10) return phoneNumber
        return "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
    }
}
