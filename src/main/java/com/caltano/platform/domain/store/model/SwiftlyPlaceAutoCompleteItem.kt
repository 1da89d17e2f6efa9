/*
 * Describes one place autocomplete suggestion, with display texts, optional coordinates and an
 * optional radius in miles.
 */
package com.caltano.platform.domain.store.model

import com.caltano.platform.util.coordinates.SwiftlyLatLong

public data class SwiftlyPlaceAutoCompleteItem constructor(
    val uuid: String,
    val mainText: String,
    val secondaryText: String?,
    val latLng: SwiftlyLatLong?,
    val radiusInMiles: Double?,
) {
    /**
     * Builds an item from text and location alone: uuid is set to an empty string and
     * secondaryText to null, so every item built this way has the same uuid.
     */
    public constructor(
        mainText: String,
        latLng: SwiftlyLatLong?,
        radiusInMiles: Double?,
    ) : this(
        uuid = "",
        mainText = mainText,
        secondaryText = null,
        latLng = latLng,
        radiusInMiles = radiusInMiles,
    )

}
