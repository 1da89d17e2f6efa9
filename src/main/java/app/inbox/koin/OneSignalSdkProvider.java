/*
 * Koin definition that takes the OneSignal settings from the app configuration and builds a
 * OneSignalNativeSdk through the factory on CommonInboxKoinModuleProvider, passing only the
 * config. If the config is missing or the factory returns null, NoOpOneSignalNativeSdk is supplied
 * instead, so callers never receive null.
 */
package app.inbox.koin;

import com.caltano.platform.feature.inbox.NoOpOneSignalNativeSdk;
import com.caltano.platform.feature.inbox.koin.CommonInboxKoinModuleProvider;
import com.caltano.platform.feature.inbox.onesignal.OneSignalNativeSdk;
import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.OneSignalSdkConfig;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OneSignalSdkProvider implements Function2 {
    public final CommonInboxKoinModuleProvider provider;

    public OneSignalSdkProvider(CommonInboxKoinModuleProvider commonInboxKoinModuleProvider) {
        this.provider = commonInboxKoinModuleProvider;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder it = (ParametersHolder) paramsArg;
        // Throws ClassCastException unless the registered configuration provider is
        // AppConfigurationProviderImpl.
        OneSignalSdkConfig oneSignalConfig = ((AppConfigurationProviderImpl) (AppConfigurationProvider) scope.get(androidx.appcompat.widget.a_2.b(scope, "$this$single", it, "it", AppConfigurationProvider.class), null, null)).getSdkConfiguration().getOneSignalConfig();
        if (oneSignalConfig != null) {
            // The cast runs before the null check, so the factory must return a OneSignalNativeSdk
            // or null.
            OneSignalNativeSdk assembleSdk = (OneSignalNativeSdk) provider.oneSignalSdkFactory.invoke(oneSignalConfig);
            if (assembleSdk != null) {
                return assembleSdk;
            }
        }
        // No OneSignal configuration or no SDK built: fall back to a no-op implementation
        return new NoOpOneSignalNativeSdk();
    }
}
