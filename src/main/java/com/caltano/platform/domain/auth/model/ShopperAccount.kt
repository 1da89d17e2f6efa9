/*
 * Holds the shopper's account data and the fields of the form that edits it. Every account field
 * except the two ids defaults to null.
 */
package com.caltano.platform.domain.auth.model

/** The shopper's account: who, which store is theirs, and what they tell about themselves. */
data class ShopperAccount(
    val shopperId: String?,
    val selectedStoreId: String?,
    val givenName: String? = null,
    val surName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val optInEmail: Boolean? = null,
    val loyaltyId: String? = null,
)

/** A field of the account form. */
sealed class ShopperAttributeInput {
    /**
     * Names the field among the form's inputs.
     */
    abstract val key: String

    /**
     * Text is the only subclass here; DateValue is nested but has no key and does not extend this
     * class.
     */
    data class Text(override val key: String, val label: String, val value: String) : ShopperAttributeInput()

    /** A day of the calendar, month 1 to 12. */
    data class DateValue(val year: Int, val month: Int, val day: Int)
}
