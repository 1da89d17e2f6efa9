/*
 * Supplies three sample toggle states: two Loaded ones that differ only in the checked flag and
 * each get a callback that does nothing, and a Loading one built from its name alone.
 */
package com.caltano.platform.ui.componentCore;

import kotlin.Unit;

/**
 * Fake toggle view states.
 */
public abstract class FakeToggleViewState {
    public static final SwiftlyToggleViewState.Loaded loadedChecked = new SwiftlyToggleViewState.Loaded(
            "Loaded Checked",
            true,
            checked -> Unit.INSTANCE
    );

    public static final SwiftlyToggleViewState.Loaded loadedUnchecked = new SwiftlyToggleViewState.Loaded(
            "Loaded Unchecked",
            false,
            checked -> Unit.INSTANCE
    );

    public static final SwiftlyToggleViewState.Loading loading = new SwiftlyToggleViewState.Loading("Loading");
}
