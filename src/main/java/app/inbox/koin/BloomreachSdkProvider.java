/*
 * Koin definition that reads the Bloomreach settings from the app configuration and builds a
 * BloomreachNativeSdk with the factory on CommonInboxKoinModuleProvider. Unlike the Airship path,
 * this factory gets only the config. A missing config or a null factory result falls back to
 * NoOpBloomreachNativeSdk, so the definition never yields null.
 */
package app.inbox.koin;

import com.caltano.platform.feature.inbox.NoOpBloomreachNativeSdk;
import com.caltano.platform.feature.inbox.bloomreach.BloomreachNativeSdk;
import com.caltano.platform.feature.inbox.koin.CommonInboxKoinModuleProvider;
import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.BloomreachSdkConfig;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BloomreachSdkProvider implements Function2 {
    public final CommonInboxKoinModuleProvider provider;

    public BloomreachSdkProvider(CommonInboxKoinModuleProvider commonInboxKoinModuleProvider) {
        this.provider = commonInboxKoinModuleProvider;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder it = (ParametersHolder) paramsArg;
        // The configuration provider must be AppConfigurationProviderImpl, or the cast throws
        // ClassCastException before any SDK work starts.
        BloomreachSdkConfig bloomreachConfig = ((AppConfigurationProviderImpl) (AppConfigurationProvider) scope.get(androidx.appcompat.widget.a_2.b(scope, "$this$single", it, "it", AppConfigurationProvider.class), null, null)).getSdkConfiguration().getBloomreachConfig();
        if (bloomreachConfig != null) {
            // The result is cast before the null check, so the factory must return a
            // BloomreachNativeSdk or null.
            BloomreachNativeSdk assembleSdk = (BloomreachNativeSdk) provider.bloomreachSdkFactory.invoke(bloomreachConfig);
            if (assembleSdk != null) {
                return assembleSdk;
            }
        }
        // No Bloomreach configuration or no SDK built: fall back to a no-op implementation
        return new NoOpBloomreachNativeSdk();
    }
}
