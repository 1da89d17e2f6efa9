/*
 * Koin definition that resolves the app configuration from the scope and turns its Airship
 * settings into an AirshipNativeSdk, using the factory held by CommonInboxKoinModuleProvider. The
 * factory receives both the Airship config and whether the package is an internal build. If the
 * config is absent or the factory yields null, a NoOpAirshipNativeSdk is returned, so every path
 * hands back a non-null instance.
 */
package app.inbox.koin;

import com.caltano.platform.feature.inbox.NoOpAirshipNativeSdk;
import com.caltano.platform.feature.inbox.airship.AirshipNativeSdk;
import com.caltano.platform.feature.inbox.koin.CommonInboxKoinModuleProvider;
import com.caltano.platform.framework.config.AirshipSdkConfig;
import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AirshipSdkProvider implements Function2 {
    public final CommonInboxKoinModuleProvider provider;

    public AirshipSdkProvider(CommonInboxKoinModuleProvider commonInboxKoinModuleProvider) {
        this.provider = commonInboxKoinModuleProvider;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder it = (ParametersHolder) paramsArg;
        // The cast assumes the registered configuration provider is AppConfigurationProviderImpl;
        // any other implementation throws ClassCastException here.
        AppConfigurationProviderImpl appConfigurationProviderImpl = (AppConfigurationProviderImpl) (AppConfigurationProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppConfigurationProvider.class), null, null);
        AirshipSdkConfig airshipConfig = appConfigurationProviderImpl.getSdkConfiguration().getAirshipConfig();
        if (airshipConfig != null) {
            // The internal-build flag is read only once an Airship config is known to exist.
            boolean isInternalBuild = appConfigurationProviderImpl.getPackageConfiguration().isInternalBuild();
            AirshipNativeSdk assembleSdk = (AirshipNativeSdk) provider.airshipSdkFactory.invoke(airshipConfig, Boolean.valueOf(isInternalBuild));
            if (assembleSdk != null) {
                return assembleSdk;
            }
        }
        // No Airship configuration or no SDK built: fall back to a no-op implementation
        return new NoOpAirshipNativeSdk();
    }
}
