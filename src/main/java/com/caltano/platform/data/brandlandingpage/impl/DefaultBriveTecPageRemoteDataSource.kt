/*
 * Fetches a brand landing page by its internal name through the content API's generic get, sharing
 * that source's base URL, decoding and error mapping.
 */
package com.caltano.platform.data.brandlandingpage.impl

import android.net.Uri
import com.caltano.platform.data.homepage.DefaultHomePageDataSource
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageView

/** The brand page API (`GET brandpages/{internalName}`), on the content API's address. */
class DefaultBriveTecPageRemoteDataSource(private val dataSource: DefaultHomePageDataSource) {
    /**
     * The name is percent-encoded, so spaces or a '/' in it stay within one path segment.
     */
    suspend fun getBriveTecPage(internalName: String): Outcome<LandingPageView> =
        dataSource.get("brandpages/${Uri.encode(internalName)}", LandingPageView.serializer())
}
