/*
 * Acts as a Koin definition lambda. Given the resolving scope as receiver, it looks up the app
 * configuration provider and passes two parts of its configuration to a factory function held by
 * the module provider. The definition parameters argument is ignored.
 */
package app.privivan.di;

import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.privivan.PrivivanSdk;
import com.caltano.platform.privivan.di.AndroidPrivivanKoinModuleProvider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

/**
 * Supplies the PrivivanSdk built from the Privivan SDK config and the tenant service environment.
 */
public final class PrivivanSdkFactory implements Function2 {
    public final AndroidPrivivanKoinModuleProvider koinModuleProvider;

    public PrivivanSdkFactory(AndroidPrivivanKoinModuleProvider koinModuleProvider) {
        this.koinModuleProvider = koinModuleProvider;
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope single = (Scope) receiver;
        // With a null qualifier and null parameters, the default AppConfigurationProvider binding
        // is fetched. It is then cast to AppConfigurationProviderImpl, so any other implementation
        // throws ClassCastException.
        AppConfigurationProvider appConfigurationProvider = (AppConfigurationProvider) single.get(JvmClassMappingKt.getKotlinClass(AppConfigurationProvider.class), null, null);
        // The stored factory is called with the Privivan SDK config first and the tenant service
        // environment second, and its result is cast to PrivivanSdk.
        return (PrivivanSdk) this.koinModuleProvider.privivanSdkFactory.invoke(((AppConfigurationProviderImpl) appConfigurationProvider).getSdkConfiguration().getPrivivanSdkConfig(), ((AppConfigurationProviderImpl) appConfigurationProvider).getTenantConfiguration().getServiceEnvironment());
    }
}
