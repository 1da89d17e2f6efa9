package com.caltano.platform.domain.storelocator

import com.caltano.platform.util.coordinates.SwiftlyLatLong

/** "latitude,longitude", as analytics events and the store API take a point. */
fun SwiftlyLatLong.toLatLongString(): String = "$latitude,$longitude"
