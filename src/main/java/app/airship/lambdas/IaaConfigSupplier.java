/*
 * Reads the remote config from the runtime config on every call and returns field a of its
 * IAAConfig, or null when field g holds none, so each call sees the current remote config.
 */
package app.airship.lambdas;

import com.urbanairship.config.AirshipRuntimeConfig;
import com.urbanairship.remoteconfig.IAAConfig;

import kotlin.jvm.functions.Function0;

public final class IaaConfigSupplier implements Function0 {
    public final AirshipRuntimeConfig runtimeConfig;

    public IaaConfigSupplier(AirshipRuntimeConfig config) {
        this.runtimeConfig = config;
    }

    @Override
    public Object invoke() {
        IAAConfig iaaConfig = runtimeConfig.c.getRemoteConfig().g;
        if (iaaConfig != null) {
            return iaaConfig.a;
        }
        return null;
    }
}
