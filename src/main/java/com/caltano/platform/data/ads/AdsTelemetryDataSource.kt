package com.caltano.platform.data.ads

import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.net.client.SwiftlyHttpClient

/** Where ad impressions and clicks are reported; one shared instance. */
interface SwiftlyAdsTelemetryDataSource {
    companion object {
        val instance: SwiftlyAdsTelemetryDataSource = DefaultAdsTelemetryDataSource()
    }
}

/** Reports to the analytics service; App.onCreate gives it the address and, lazily, the client. */
class DefaultAdsTelemetryDataSource : SwiftlyAdsTelemetryDataSource {
    var baseUrl: String? = null
    var authorizedRequesterProvider: (() -> AuthorizedRequester)? = null
    var swiftlyHttpClientProvider: (() -> SwiftlyHttpClient)? = null
}
