/*
 * Resolves an SDK instance for dependency injection from the app's SDK configuration, following
 * the same pattern as the other factories in this package. A section that is missing or has
 * isEnabled() false yields a new no-op SDK. Only an enabled section reaches the injected selector.
 */
package app.di.modules4;

import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.NewRelicSdkConfig;
import com.caltano.platform.telemetry.external.NewRelicNativeSdk;
import com.caltano.platform.telemetry.external.noop.NoOpNewRelicNativeSdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NewRelicSdkFactory implements Function2<Scope, ParametersHolder, NewRelicNativeSdk> {
    /**
     * Turns an enabled config section into the SDK instance. It runs at most once per invoke call.
     */
    public final Function1 $configSelector;

    public NewRelicSdkFactory(Function1 function1) {
        this.$configSelector = function1;
    }

    public NewRelicNativeSdk invoke(Scope $this$single, ParametersHolder it) {
        // Throws ClassCastException if the AppConfigurationProvider bound in the scope is not the
        // Impl class.
        NewRelicSdkConfig newRelicConfig = ((AppConfigurationProviderImpl) (AppConfigurationProvider) $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConfigurationProvider.class), null, null)).getSdkConfiguration().getNewRelicConfig();
        // Example: a present section with isEnabled() false returns the no-op SDK without calling
        // the selector.
        if (newRelicConfig == null || !newRelicConfig.isEnabled()) {
            return new NoOpNewRelicNativeSdk();
        }
        // The selector's result is returned as is; unlike the BrimeLio factory, there is no null
        // fallback.
        return (NewRelicNativeSdk) this.$configSelector.invoke(newRelicConfig);
    }
}
