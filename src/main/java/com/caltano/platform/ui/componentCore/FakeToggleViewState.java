package com.caltano.platform.ui.componentCore;

import app.lanrarel.demo.LoadedToggleUncheckedAction;

import app.core.FormStateLambda;

/**
 * Fake toggle view states.
 */
public abstract class FakeToggleViewState {
    public static final SwiftlyToggleViewState.Loaded loadedChecked = new SwiftlyToggleViewState.Loaded(
            "Loaded Checked",
            true,
            new FormStateLambda(0)
    );

    public static final SwiftlyToggleViewState.Loaded loadedUnchecked = new SwiftlyToggleViewState.Loaded(
            "Loaded Unchecked",
            false,
            new LoadedToggleUncheckedAction(1)
    );

    static {
        // This Loading instance is built during class initialization but is kept in no field, so
        // nothing here can reference it.
        new SwiftlyToggleViewState.Loading("Loading");
    }
}
