/*
 * Lets the platform's HTTP calls be signed with credentials before they are sent, through one
 * suspending method.
 */
package com.caltano.platform.framework.data.network

import io.ktor.client.request.HttpRequestBuilder

/** Signs a request to the platform's services with the shopper's credentials. */
fun interface AuthorizedRequester {
    suspend fun authorize(request: HttpRequestBuilder)
}
