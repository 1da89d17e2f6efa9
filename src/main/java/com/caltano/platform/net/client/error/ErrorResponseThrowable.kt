/*
 * Exception carrying the HTTP status code, the parsed error if any, and the raw body.
 */
package com.caltano.platform.net.client.error

data class ErrorResponseThrowable(
    val errorResponse: ErrorResponseModel?,
    val httpStatusCode: Int,
    val body: String? = null
) : Exception()
