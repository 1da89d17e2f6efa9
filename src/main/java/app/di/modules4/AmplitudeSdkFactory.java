/*
 * Builds an SDK instance for a Koin scope from app configuration. It fetches the
 * AppConfigurationProvider from the scope and reads this SDK's section of the SDK configuration.
 * It then either hands that section to the injected selector or returns a new no-op SDK.
 */
package app.di.modules4;

import com.caltano.platform.framework.config.AmplitudeSdkConfig;
import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk;
import com.caltano.platform.telemetry.external.noop.NoOpAmplitudeNativeSdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AmplitudeSdkFactory implements Function2<Scope, ParametersHolder, AmplitudeNativeSdk> {
    /**
     * Turns the config section into a real SDK. It is called only when the section's enabled flag
     * is true.
     */
    public final Function1 $configSelector;

    public AmplitudeSdkFactory(Function1 function1) {
        this.$configSelector = function1;
    }

    public AmplitudeNativeSdk invoke(Scope $this$single, ParametersHolder it) {
        // The provider is looked up by its interface class with no qualifier or parameters, then
        // cast to the Impl. Any other bound implementation fails here with ClassCastException.
        AmplitudeSdkConfig amplitudeConfig = ((AppConfigurationProviderImpl) (AppConfigurationProvider) $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConfigurationProvider.class), null, null)).getSdkConfiguration().getAmplitudeConfig();
        // The enabled flag alone picks between the selector's SDK and the no-op fallback.
        if (amplitudeConfig.getEnabled()) {
            return (AmplitudeNativeSdk) this.$configSelector.invoke(amplitudeConfig);
        }
        return new NoOpAmplitudeNativeSdk();
    }
}
