/*
 * Defers reading the channel tags from a caching device-info provider until invoke runs. The tags
 * are fetched on each call.
 */
package app.airship;

import com.urbanairship.audience.CachingDeviceInfoProvider;

import kotlin.jvm.functions.Function0;

public final class ChannelTagsSupplier implements Function0 {
    public final CachingDeviceInfoProvider provider;

    public ChannelTagsSupplier(CachingDeviceInfoProvider cachingDeviceInfoProvider) {
        this.provider = cachingDeviceInfoProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.provider.a.getChannelTags();
    }
}
