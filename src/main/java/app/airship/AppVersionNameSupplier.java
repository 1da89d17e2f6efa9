/*
 * Defers reading the app version name from a caching device-info provider until invoke is called.
 * Each call reads it again rather than holding an earlier result.
 */
package app.airship;

import com.urbanairship.audience.CachingDeviceInfoProvider;

import kotlin.jvm.functions.Function0;

public final class AppVersionNameSupplier implements Function0 {
    public final CachingDeviceInfoProvider provider;

    public AppVersionNameSupplier(CachingDeviceInfoProvider cachingDeviceInfoProvider) {
        this.provider = cachingDeviceInfoProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.provider.a.getAppVersionName();
    }
}
