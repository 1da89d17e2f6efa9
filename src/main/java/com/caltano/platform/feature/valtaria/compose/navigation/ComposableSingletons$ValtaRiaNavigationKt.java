/*
 * Creates two composable lambda holders at class load and keeps them in static final fields. The
 * first wraps a content object built without arguments, the second one built with argument 0, and
 * each is paired with its own fixed number.
 */
package com.caltano.platform.feature.valtaria.compose.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.minoto.compose.ValtaRiaScreenContent;
import app.minoto.compose.ScreenContentLambda;

public abstract class ComposableSingletons$ValtaRiaNavigationKt {

    public static final ComposableLambdaImpl lambda1;

    public static final ComposableLambdaImpl lambda2;

    static {
        ValtaRiaScreenContent lambda1Content = new ValtaRiaScreenContent();
        lambda1 = new ComposableLambdaImpl(lambda1Content, 1868147296, false);
        ScreenContentLambda lambda2Content = new ScreenContentLambda(0);
        lambda2 = new ComposableLambdaImpl(lambda2Content, -97536762, false);
    }
}
