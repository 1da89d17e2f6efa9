package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.images.SemanticIcon;

import app.deals2.RestrictedFormStatusUpdate;

import app.lanrarel.demo.BareTextInputTrailingAction;

import unnamed.BareTextInputSupportingAction;

/**
 * Fake text input view states.
 */
public abstract class FakeTextInputViewState {
    /**
     * Mask 96 sets bits 5 and 6 (32 + 64), so the two nulls after the icon take their defaults,
     * and the final null is the marker. The first argument is the display name. Each state below
     * repeats this argument list, changing only the subtype and the name.
     */
    public static final SwiftlyTextInputViewState.Default defaultState = new SwiftlyTextInputViewState.Default(
            "Default",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search,
            null,
            null,
            // Kotlin default-argument mask and marker
            96,
            null
    );

    public static final SwiftlyTextInputViewState.Error errorState = new SwiftlyTextInputViewState.Error(
            "Error",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search,
            null,
            null,
            96,
            null
    );

    public static final SwiftlyTextInputViewState.Numeric numericState = new SwiftlyTextInputViewState.Numeric(
            "Numeric",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search,
            null,
            null,
            96,
            null
    );

    public static final SwiftlyTextInputViewState.NumericError numericErrorState = new SwiftlyTextInputViewState.NumericError(
            "NumericError",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search,
            null,
            null,
            96,
            null
    );

    public static final SwiftlyTextInputViewState.Disabled disabledState = new SwiftlyTextInputViewState.Disabled(
            "Disabled",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search,
            null,
            null,
            96,
            null
    );

    public static final SwiftlyTextInputViewState.SecureDefault secureDefaultState = new SwiftlyTextInputViewState.SecureDefault(
            "SecureDefault",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search,
            null,
            null,
            96,
            null
    );

    public static final SwiftlyTextInputViewState.SecureError secureErrorState = new SwiftlyTextInputViewState.SecureError(
            "SecureError",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search,
            null,
            null,
            96,
            null
    );

    public static final SwiftlyTextInputViewState.PhoneDefault phoneDefaultState = new SwiftlyTextInputViewState.PhoneDefault(
            "PhoneDefault",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search,
            null,
            null,
            96,
            null
    );

    public static final SwiftlyTextInputViewState.PhoneError phoneErrorState = new SwiftlyTextInputViewState.PhoneError(
            "PhoneError",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search,
            null,
            null,
            96,
            null
    );

    /**
     * Scan states take one more parameter, so the mask is 224 (32 + 64 + 128), with bits 5 to 7
     * covering the three nulls after the icon. Adding or removing a null here without changing the
     * mask shifts which arguments get defaulted.
     */
    public static final SwiftlyTextInputViewState.ScanDefault scanDefaultState = new SwiftlyTextInputViewState.ScanDefault(
            "ScanDefault",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search,
            null,
            null,
            null,
            224,
            null
    );

    public static final SwiftlyTextInputViewState.ScanError scanErrorState = new SwiftlyTextInputViewState.ScanError(
            "ScanError",
            "Label",
            "Text",
            "Supporting Text",
            SemanticIcon.Search,
            null,
            null,
            null,
            224,
            null
    );

    /**
     * Mask 248 is 8 + 16 + 32 + 64 + 128, which sets bits 3 to 7 and matches the five nulls after
     * the empty text. The icon and the three actions that follow are passed explicitly.
     */
    public static final SwiftlyTextInputViewState.Bare bareState = new SwiftlyTextInputViewState.Bare(
            "Bare",
            "Label",
            "",
            null,
            null,
            null,
            null,
            null,
            SemanticIcon.Close,
            new RestrictedFormStatusUpdate(2),
            new BareTextInputTrailingAction(1),
            new BareTextInputSupportingAction(1),
            248,
            null
    );
}
