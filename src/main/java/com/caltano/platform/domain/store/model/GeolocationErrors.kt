package com.caltano.platform.domain.store.model

/** The geocoder could not reach its service. */
class GeolocationNetworkError(cause: Throwable? = null) : Exception("geocoder service not reachable", cause)

/** The geocoder found no place for the text it was given. */
class GeolocationNoLocationFound(text: String) : Exception("no location found for \"$text\"")
