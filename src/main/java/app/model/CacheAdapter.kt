/*
 * Implements two unrelated callbacks on one object; source must be a WorkInitializer when execute
 * is called and an AirshipLayoutDisplayDelegate when get is called.
 */
package app.model

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.scheduling.persistence.a_2
import com.urbanairship.android.layout.util.CachedImage
import com.urbanairship.android.layout.util.ImageCache
import com.urbanairship.iam.adapter.layout.AirshipLayoutDisplayDelegate

/**
 * Depending on its source, either reschedules the stored transport contexts or looks up cached images in the
 * display delegate's assets.
 */
public class CacheAdapter(
    val `source`: Any?,
) : ImageCache, SynchronizationGuard.CriticalSection<Any?> {

    override fun execute(): Any? {
        val call = source as WorkInitializer

        // The stored contexts are read inside one event-store transaction, and then each one is
        // scheduled, passing 1 and false.
        val storedContexts = (call.b as SQLiteEventStore).inTransaction(a_2()) as Iterable<TransportContext>
        for (storedContext in storedContexts) {
            call.c.schedule(storedContext, 1, false)
        }

        // The critical section has no value to return, because all of its work is the scheduling.
        return null
    }

    override public fun get(url: String): CachedImage? {
        val impl = source as AirshipLayoutDisplayDelegate
        // With no asset cache, or no cached URI or path for the URL, the result is null.
        val cache = impl.b ?: return null
        val cacheUriService = cache.cacheUri(url)
        if (cacheUriService != null) {
            val path = cacheUriService.path
            if (path != null) {
                val mediaSize = cache.getMediaSize(url)
                // A size is attached only when both sides are positive; e.g. a 0x300 size gives a
                // CachedImage with a null size.
                return CachedImage(
                    path,
                    if (mediaSize.width > 0 && mediaSize.height > 0) mediaSize else null,
                )
            }
        }
        return null
    }

}
