/*
 * Creates an SDK instance for dependency injection, gated on both the presence of its config
 * section and an enabled flag in it. A null or disabled section yields a fresh no-op SDK.
 * Otherwise the selector's result is returned without a null check.
 */
package app.di.modules4;

import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.EmbraceSdkConfig;
import com.caltano.platform.telemetry.external.EmbraceNativeSdk;
import com.caltano.platform.telemetry.external.noop.NoOpEmbraceNativeSdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmbraceSdkFactory implements Function2<Scope, ParametersHolder, EmbraceNativeSdk> {
    /**
     * Called only with a config section that is present and enabled.
     */
    public final Function1 $configSelector;

    public EmbraceSdkFactory(Function1 function1) {
        this.$configSelector = function1;
    }

    public EmbraceNativeSdk invoke(Scope $this$single, ParametersHolder it) {
        EmbraceSdkConfig embraceConfig = ((AppConfigurationProviderImpl) (AppConfigurationProvider) $this$single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConfigurationProvider.class), null, null)).getSdkConfiguration().getEmbraceConfig();
        // The order matters here: the null test must come first, or isEnabled() would be called on
        // null.
        if (embraceConfig == null || !embraceConfig.isEnabled()) {
            return new NoOpEmbraceNativeSdk();
        }
        return (EmbraceNativeSdk) this.$configSelector.invoke(embraceConfig);
    }
}
