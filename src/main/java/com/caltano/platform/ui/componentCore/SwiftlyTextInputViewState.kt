package com.caltano.platform.ui.componentCore

/** What a text field holds for the device's autofill. */
enum class SwiftlyAutofillType { PhoneNumber, EmailAddress, PersonName }

/** A design-system text field: its value, label and hint; [Error] shows [supportingText] as its error. */
sealed class SwiftlyTextInputViewState {
    abstract val value: String
    abstract val label: String
    abstract val placeholder: String?
    abstract val supportingText: String?
    abstract val autofillType: SwiftlyAutofillType?

    data class Default(
        override val value: String = "",
        override val label: String = "",
        override val placeholder: String? = null,
        override val supportingText: String? = null,
        override val autofillType: SwiftlyAutofillType? = null,
    ) : SwiftlyTextInputViewState()

    data class Error(
        override val value: String = "",
        override val label: String = "",
        override val placeholder: String? = null,
        override val supportingText: String? = null,
        override val autofillType: SwiftlyAutofillType? = null,
    ) : SwiftlyTextInputViewState()
}
