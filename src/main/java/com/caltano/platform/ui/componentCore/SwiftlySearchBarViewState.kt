/*
 * Immutable search bar state holding text, hint, style and event callbacks; only text is required,
 * and the other callbacks default to no-ops.
 */
package com.caltano.platform.ui.componentCore

public data class SwiftlySearchBarViewState(
    override val id: String = "",
    val text: String,
    val hint: String = "",
    val style: SearchBarStyle = SearchBarStyle.Default,
    val onValueChanged: (String) -> Unit = {},
    val onFocusChanged: (Boolean) -> Unit = {},
    val onLeadingIconClicked: ((String) -> Unit)? = null,
    val onClearTextIconClicked: ((String) -> Unit)? = null,
    val isScanEnabled: Boolean = true,
    val textFieldIsDisabled: Boolean = false,
    val onTextFieldPressed: () -> Unit = {},
    val onScanPressed: () -> Unit = {},
    val onSearch: (String) -> Unit = {},
    val onCancelPressed: (String) -> Unit = {},
) : ViewState
