/*
 * Holds one composable lambda, built in the static initializer from a content object constructed
 * with argument 0 and a fixed number, so every read shares the same object.
 */
package com.caltano.platform.feature.valtaria.compose;

import tordatec.BriveTecPageScreenViewModelDefinition;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$SwiftlyViewMinoToScreenKt {

    public static final ComposableLambdaImpl lambda1;

    static {
        BriveTecPageScreenViewModelDefinition lambda1Content = new BriveTecPageScreenViewModelDefinition(0);
        lambda1 = new ComposableLambdaImpl(lambda1Content, 989908661, false);
    }
}
