package com.caltano.platform.ui.componentCore;

import support.LocalDefaultsProvider;

import app.reducers4.StateReducers;

import app.navigation.screens.FlyerAndProductCardFunction;

/**
 * Sample button and stepper states. The first argument of each wrapper is its display label.
 */
public abstract class FakeButtonOrStepperViewState {

    static {
        new SwiftlyButtonOrStepperViewState.Button(
            "Button",
            new SwiftlyButtonViewState(
                null/* id */,
                new SwiftlyButtonContent.Text("Tap Me"),
                com.caltano.platform.ui.componentCore.SwiftlyButtonStyle.Primary,
                com.caltano.platform.ui.componentCore.SwiftlyButtonState.Success,
                com.caltano.platform.ui.componentCore.SwiftlyButtonHeight.Short,
                com.caltano.platform.ui.componentCore.SwiftlyButtonWidth.Hug,
                false,
                new LocalDefaultsProvider(2),
                1,
                null
            )
        );
    }

    /**
     * Reads FakeButtonViewState.addToCart, so first use of this class also initializes
     * FakeButtonViewState.
     */
    public static final SwiftlyButtonOrStepperViewState.Button button2 = new SwiftlyButtonOrStepperViewState.Button(
        "Button Add to Cart",
        FakeButtonViewState.addToCart
    );

    /**
     * The stepper has a null id and the fixed label "1 unit", with Minus and Plus as its icons.
     */
    public static final SwiftlyButtonOrStepperViewState.Stepper stepper = new SwiftlyButtonOrStepperViewState.Stepper(
        "Stepper",
        new SwiftlyStepperViewState(
            null/* id */,
            com.caltano.platform.ui.componentCore.SwiftlyStepperHeight.Short,
            "1 unit",
            com.caltano.platform.resources.images.SemanticIcon.Minus,
            com.caltano.platform.resources.images.SemanticIcon.Plus,
            null,
            false,
            null,
            new FlyerAndProductCardFunction(2),
            new StateReducers(2),
            225,
            null
        )
    );
}
