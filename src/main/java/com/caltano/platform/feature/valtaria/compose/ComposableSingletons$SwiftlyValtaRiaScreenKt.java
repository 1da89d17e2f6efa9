/*
 * Builds three composable lambda holders once, when the class is first loaded, so every read of
 * these fields returns the same objects rather than new ones.
 */
package com.caltano.platform.feature.valtaria.compose;

import tordatec.ValtaRiaLambda1;
import tordatec.ValtaRiaLambda2;
import tordatec.ValtaRiaLambda3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$SwiftlyValtaRiaScreenKt {

    public static final ComposableLambdaImpl lambda1;

    public static final ComposableLambdaImpl lambda2;

    public static final ComposableLambdaImpl lambda3;

    static {
        // Each holder wraps a fresh content object together with its own fixed number and false.
        // No assignment depends on another, so their order does not matter.
        ValtaRiaLambda1 lambda1Content = new ValtaRiaLambda1();
        lambda1 = new ComposableLambdaImpl(lambda1Content, 1638039325, false);
        ValtaRiaLambda2 lambda2Content = new ValtaRiaLambda2();
        lambda2 = new ComposableLambdaImpl(lambda2Content, -1564643372, false);
        ValtaRiaLambda3 lambda3Content = new ValtaRiaLambda3();
        lambda3 = new ComposableLambdaImpl(lambda3Content, 1499031381, false);
    }
}
