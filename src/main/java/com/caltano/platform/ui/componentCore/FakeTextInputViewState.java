/*
 * Defines fixed sample text input view states, one static constant per SwiftlyTextInputViewState
 * subtype, and all but Bare share the same label, text, supporting text and Search icon. Default
 * and Error use a seven-argument constructor with Text before Label, the name sixth and two null
 * slots. The Numeric, Disabled, Secure, Phone and Scan states use five arguments with the name
 * first and Label before Text. Argument positions therefore cannot be copied between the two
 * groups.
 */
package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.images.SemanticIcon;

import kotlin.Unit;

/**
 * Fake text input view states.
 */
public abstract class FakeTextInputViewState {
    /**
     * The id names the state. Each state below shows the same label, text, supporting text and
     * icon, changing only the subtype and the name.
     */
    public static final SwiftlyTextInputViewState.Default defaultState = new SwiftlyTextInputViewState.Default(
            "Text",
            "Label",
            null,
            "Supporting Text",
            null,
            "Default",
            SemanticIcon.Search
    );

    /**
     * Matches defaultState except for the subtype and the name Error in the sixth slot, and both
     * null slots stay null.
     */
    public static final SwiftlyTextInputViewState.Error errorState = new SwiftlyTextInputViewState.Error(
            "Text",
            "Label",
            null,
            "Supporting Text",
            null,
            "Error",
            SemanticIcon.Search
    );

    /**
     * This is the five-argument form, where the name comes first, then Label, then Text.
     */
    public static final SwiftlyTextInputViewState.Numeric numericState = new SwiftlyTextInputViewState.Numeric(
            "Numeric",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search
    );

    /**
     * Error counterpart of numericState, with the same values apart from subtype and name.
     */
    public static final SwiftlyTextInputViewState.NumericError numericErrorState = new SwiftlyTextInputViewState.NumericError(
            "NumericError",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search
    );

    public static final SwiftlyTextInputViewState.Disabled disabledState = new SwiftlyTextInputViewState.Disabled(
            "Disabled",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search
    );

    /**
     * The Secure pair starts here, and secureErrorState below differs from it only in subtype and
     * name.
     */
    public static final SwiftlyTextInputViewState.SecureDefault secureDefaultState = new SwiftlyTextInputViewState.SecureDefault(
            "SecureDefault",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search
    );

    public static final SwiftlyTextInputViewState.SecureError secureErrorState = new SwiftlyTextInputViewState.SecureError(
            "SecureError",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search
    );

    /**
     * The Phone pair follows the same five-argument layout and values as the Numeric and Secure
     * pairs.
     */
    public static final SwiftlyTextInputViewState.PhoneDefault phoneDefaultState = new SwiftlyTextInputViewState.PhoneDefault(
            "PhoneDefault",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search
    );

    public static final SwiftlyTextInputViewState.PhoneError phoneErrorState = new SwiftlyTextInputViewState.PhoneError(
            "PhoneError",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search
    );

    /**
     * The Scan pair, like every five-argument state, keeps the Search icon, while Bare uses Close.
     */
    public static final SwiftlyTextInputViewState.ScanDefault scanDefaultState = new SwiftlyTextInputViewState.ScanDefault(
            "ScanDefault",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search
    );

    public static final SwiftlyTextInputViewState.ScanError scanErrorState = new SwiftlyTextInputViewState.ScanError(
            "ScanError",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search
    );

    /**
     * An empty text with its trailing icon and actions.
     */
    public static final SwiftlyTextInputViewState.Bare bareState = new SwiftlyTextInputViewState.Bare(
            "Bare",
            "Label",
            "",
            SemanticIcon.Close,
            value -> Unit.INSTANCE,
            () -> Unit.INSTANCE
    );
}
