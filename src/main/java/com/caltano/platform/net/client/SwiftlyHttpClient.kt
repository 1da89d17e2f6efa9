package com.caltano.platform.net.client

import io.ktor.client.HttpClient

/** The platform's HTTP client for its services. */
class SwiftlyHttpClient(val httpClient: HttpClient)
