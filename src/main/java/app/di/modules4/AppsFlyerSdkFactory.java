/*
 * Produces an SDK instance for a Koin scope from an optional config section. The section is read
 * through the scope's AppConfigurationProvider. There is no enabled flag check, so the selector
 * decides whether a real SDK can be built. A missing section or a null from the selector yields a
 * new no-op SDK.
 */
package app.di.modules4;

import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.AppsFlyerConfig;
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk;
import com.caltano.platform.telemetry.external.noop.NoOpAppsFlyerNativeSdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppsFlyerSdkFactory implements Function2<Scope, ParametersHolder, AppsFlyerNativeSdk> {
    /**
     * Maps the config section to an SDK. A null result means no SDK and leads to the no-op
     * fallback.
     */
    public final Function1 $configSelector;

    public AppsFlyerSdkFactory(Function1 function1) {
        this.$configSelector = function1;
    }

    public AppsFlyerNativeSdk invoke(Scope $this$single, ParametersHolder it) {
        AppsFlyerConfig appsFlyerConfig = ((AppConfigurationProviderImpl) (AppConfigurationProvider) $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConfigurationProvider.class), null, null)).getSdkConfiguration().getAppsFlyerConfig();
        // A missing section and a null selector result both reach the same no-op return.
        if (appsFlyerConfig != null) {
            AppsFlyerNativeSdk sdk = (AppsFlyerNativeSdk) this.$configSelector.invoke(appsFlyerConfig);
            if (sdk != null) {
                return sdk;
            }
        }
        return new NoOpAppsFlyerNativeSdk();
    }
}
