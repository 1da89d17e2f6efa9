/*
 * Renders the OIDC login screen for the stored web-view view state as a two-argument composable
 * lambda, taking the Composer from its first argument and ignoring the second.
 */
package app.ui.oidclogin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.oidclogin.OIDCLoginScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OidcLoginScreenComposable implements Function2 {
    public final SwiftlyWebViewComponentViewState viewState;

    public OidcLoginScreenComposable(SwiftlyWebViewComponentViewState swiftlyWebViewComponentViewState, int changed) {
        this.viewState = swiftlyWebViewComponentViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // updateChangedFlags(1) supplies the changed mask, so the mask is the same on every call
        // whatever the second argument holds.
        OIDCLoginScreenKt.OIDCLoginScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.viewState);
        return Unit.INSTANCE;
    }
}
