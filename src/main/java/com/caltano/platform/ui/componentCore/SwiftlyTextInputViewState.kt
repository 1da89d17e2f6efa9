/*
 * Models a text field in several kinds. Default and Error are data classes whose fields can all be
 * set and all have defaults. The Kind subclasses (Numeric, Disabled, Secure, Phone and Scan, most
 * in a default and an error form) take only an id, label, value, supporting text and leading icon,
 * and fix the placeholder and autofill type to null. Bare drops the frame: it adds a trailing icon
 * and two callbacks, and fixes the placeholder, supporting text, autofill type and leading icon to
 * null. A renderer tells the kinds apart by their subclass.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon

/** What a text field holds for the device's autofill. */
enum class SwiftlyAutofillType { PhoneNumber, EmailAddress, PersonName }

/**
 * A design-system text field: its value, label and hint, an optional leading icon; [Error] and the
 * other error kinds show [supportingText] as their error.
 */
sealed class SwiftlyTextInputViewState {
    /**
     * The text in the field; every kind carries it, so a renderer can read it without checking the
     * type.
     */
    abstract val value: String
    abstract val label: String
    /**
     * Hint text; only Default and Error can set it, and Kind and Bare always return null.
     */
    abstract val placeholder: String?
    abstract val supportingText: String?
    abstract val autofillType: SwiftlyAutofillType?
    abstract val id: String
    /**
     * Optional icon before the text; Bare always returns null here.
     */
    abstract val leadingIcon: SemanticIcon?

    data class Default(
        override val value: String = "",
        override val label: String = "",
        override val placeholder: String? = null,
        override val supportingText: String? = null,
        override val autofillType: SwiftlyAutofillType? = null,
        override val id: String = "",
        override val leadingIcon: SemanticIcon? = null,
    ) : SwiftlyTextInputViewState()

    /**
     * Has the same fields as Default; the separate class is what marks the field as in error, so
     * supportingText shows as the error.
     */
    data class Error(
        override val value: String = "",
        override val label: String = "",
        override val placeholder: String? = null,
        override val supportingText: String? = null,
        override val autofillType: SwiftlyAutofillType? = null,
        override val id: String = "",
        override val leadingIcon: SemanticIcon? = null,
    ) : SwiftlyTextInputViewState()

    /** A field of another kind (numbers, secret, phone, scan, disabled), each named by its class. */
    sealed class Kind(
        override val id: String,
        override val label: String,
        override val value: String,
        override val supportingText: String?,
        override val leadingIcon: SemanticIcon?,
    ) : SwiftlyTextInputViewState() {
        // Kind fields take no hint and no autofill type; both getters always return null.
        override val placeholder: String? get() = null
        override val autofillType: SwiftlyAutofillType? get() = null
    }

    /**
     * Numeric and the classes below are plain classes, not data classes, so two with the same
     * values are not equal and have no copy.
     */
    class Numeric(id: String, label: String, value: String, supportingText: String?, leadingIcon: SemanticIcon?) : Kind(id, label, value, supportingText, leadingIcon)
    class NumericError(id: String, label: String, value: String, supportingText: String?, leadingIcon: SemanticIcon?) : Kind(id, label, value, supportingText, leadingIcon)
    class Disabled(id: String, label: String, value: String, supportingText: String?, leadingIcon: SemanticIcon?) : Kind(id, label, value, supportingText, leadingIcon)
    class SecureDefault(id: String, label: String, value: String, supportingText: String?, leadingIcon: SemanticIcon?) : Kind(id, label, value, supportingText, leadingIcon)
    class SecureError(id: String, label: String, value: String, supportingText: String?, leadingIcon: SemanticIcon?) : Kind(id, label, value, supportingText, leadingIcon)
    class PhoneDefault(id: String, label: String, value: String, supportingText: String?, leadingIcon: SemanticIcon?) : Kind(id, label, value, supportingText, leadingIcon)
    class PhoneError(id: String, label: String, value: String, supportingText: String?, leadingIcon: SemanticIcon?) : Kind(id, label, value, supportingText, leadingIcon)
    class ScanDefault(id: String, label: String, value: String, supportingText: String?, leadingIcon: SemanticIcon?) : Kind(id, label, value, supportingText, leadingIcon)
    class ScanError(id: String, label: String, value: String, supportingText: String?, leadingIcon: SemanticIcon?) : Kind(id, label, value, supportingText, leadingIcon)

    /** A field without a frame: its value and a trailing icon that calls [onTrailingIconClicked]. */
    data class Bare(
        override val id: String,
        override val label: String,
        override val value: String,
        val trailingIcon: SemanticIcon?,
        val onValueChange: (String) -> Unit,
        val onTrailingIconClicked: () -> Unit,
    ) : SwiftlyTextInputViewState() {
        // Bare has no hint, supporting text, autofill type or leading icon; these getters always
        // return null.
        override val placeholder: String? get() = null
        override val supportingText: String? get() = null
        override val autofillType: SwiftlyAutofillType? get() = null
        override val leadingIcon: SemanticIcon? get() = null
    }
}
