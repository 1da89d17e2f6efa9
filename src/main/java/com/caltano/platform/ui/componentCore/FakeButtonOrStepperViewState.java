/*
 * Provides three sample button-or-stepper states as static constants. The first is an active,
 * short, primary text button built inline. The second reuses the FakeButtonViewState.addToCart
 * constant, and the third is a stepper.
 */
package com.caltano.platform.ui.componentCore;

import kotlin.Unit;

public abstract class FakeButtonOrStepperViewState {

    public static final SwiftlyButtonOrStepperViewState.Button button = new SwiftlyButtonOrStepperViewState.Button(
        "Button",
        new SwiftlyButtonViewState(
            new SwiftlyButtonContent.Text("Tap Me"),
            com.caltano.platform.ui.componentCore.SwiftlyButtonStyle.Primary,
            com.caltano.platform.ui.componentCore.SwiftlyButtonState.Active,
            com.caltano.platform.ui.componentCore.SwiftlyButtonHeight.Short,
            () -> Unit.INSTANCE,
            ""/* id */,
            false
        )
    );

    /**
     * Passes the shared addToCart constant instead of building a new button state.
     */
    public static final SwiftlyButtonOrStepperViewState.Button button2 = new SwiftlyButtonOrStepperViewState.Button(
        "Button Add to Cart",
        FakeButtonViewState.addToCart
    );

    /**
     * The stepper has the fixed label "1 unit".
     */
    public static final SwiftlyButtonOrStepperViewState.Stepper stepper = new SwiftlyButtonOrStepperViewState.Stepper(
        "Stepper",
        new SwiftlyStepperViewState(
            com.caltano.platform.ui.componentCore.SwiftlyStepperHeight.Short,
            "1 unit",
            receiver -> Unit.INSTANCE,
            receiver -> Unit.INSTANCE
        )
    );
}
