/*
 * Implements a two-argument function whose behavior is chosen by kind. With kind 0 it acts as a
 * Koin single definition: given a Scope and a ParametersHolder, it reads the app configuration and
 * returns either a no-op consent SDK or one built by the captured provider's nativeSdkFactory.
 * With any other kind it renders loyalty card content for a captured view state, passing the
 * Composer and Integer arguments through.
 */
package app.consent;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.SwiftlyLoyaltyCardKt;
import com.caltano.platform.feature.consentmanagement.external.ConsentManagerNativeSdk;
import com.caltano.platform.feature.consentmanagement.external.NoOpConsentManagerNativeSdk;
import com.caltano.platform.feature.consentmanagement.koin.AndroidConsentManagementKoinModuleProvider;
import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.DidomiSdkConfig;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardViewState;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConsentManagerFactory implements Function2 {
    /**
     * Selects the branch in invoke. Only 0 is special; every other value takes the loyalty card
     * path.
     */
    public final int kind;
    /**
     * Its expected type depends on kind: the module provider for 0, the loyalty card view state
     * otherwise.
     */
    public final Object captured;

    public ConsentManagerFactory(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                // Uses the Didomi SDK only when its configuration is present and enabled.
                AndroidConsentManagementKoinModuleProvider androidConsentManagementKoinModuleProvider = (AndroidConsentManagementKoinModuleProvider) captured;
                Scope scope = (Scope) p1;
                DidomiSdkConfig didomiSdkConfig = ((AppConfigurationProviderImpl) scope.get(androidx.appcompat.widget.a_2.b(scope, "$this$single", (ParametersHolder) p2, "it", AppConfigurationProvider.class), null, null)).getSdkConfiguration().getDidomiSdkConfig();
                // A null config and a disabled one both yield a fresh NoOpConsentManagerNativeSdk.
                // Only an enabled config reaches nativeSdkFactory.
                return (didomiSdkConfig == null || !didomiSdkConfig.isEnabled()) ? new NoOpConsentManagerNativeSdk() : (ConsentManagerNativeSdk) androidConsentManagementKoinModuleProvider.nativeSdkFactory.invoke(didomiSdkConfig);
            default:
                return SwiftlyLoyaltyCardKt.loyaltyCardContent((SwiftlyLoyaltyCardViewState) captured, (Composer) p1, (Integer) p2);
        }
    }
}
