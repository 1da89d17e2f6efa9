package com.caltano.platform.framework.errors

/** Why a platform call failed: the kinds callers tell apart, with the cause kept for the rest. */
sealed class Error {
    /** The server could not be reached. */
    data object Network : Error()

    /** The server or a lookup found nothing for the request. */
    data object NotFound : Error()

    /** The server answered with a failure status. */
    data class Server(val statusCode: Int, val message: String?) : Error()

    /** Any other failure, with its cause when there is one. */
    data class Unknown(val throwable: Throwable?) : Error()
}
