/*
 * Produces the SDK instance for an injection scope from the optional config section obtained
 * through the scope's AppConfigurationProvider. The injected selector builds the real SDK.
 * Whenever the section is null or the selector returns null, a new no-op SDK is returned instead,
 * so this factory never returns null.
 */
package app.di.modules4;

import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.BrimeLioSdkConfig;
import com.caltano.platform.telemetry.external.BrimeLioNativeSdk;
import com.caltano.platform.telemetry.external.noop.NoOpBrimeLioNativeSdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BrimeLioSdkFactory implements Function2<Scope, ParametersHolder, BrimeLioNativeSdk> {
    /**
     * Builds the SDK from its config section. It may return null to fall back to the no-op SDK.
     */
    public final Function1 $configSelector;

    public BrimeLioSdkFactory(Function1 function1) {
        this.$configSelector = function1;
    }

    public BrimeLioNativeSdk invoke(Scope $this$single, ParametersHolder it) {
        // The lookup is by interface with no qualifier, then a cast to the Impl, then this SDK's
        // section of the SDK configuration.
        BrimeLioSdkConfig brimeLioConfig = ((AppConfigurationProviderImpl) (AppConfigurationProvider) $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConfigurationProvider.class), null, null)).getSdkConfiguration().getBrimeLioConfig();
        if (brimeLioConfig != null) {
            BrimeLioNativeSdk sdk = (BrimeLioNativeSdk) this.$configSelector.invoke(brimeLioConfig);
            if (sdk != null) {
                return sdk;
            }
        }
        return new NoOpBrimeLioNativeSdk();
    }
}
