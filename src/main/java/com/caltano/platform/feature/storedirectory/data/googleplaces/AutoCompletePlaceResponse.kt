/*
 * The outcome of looking up one place's autocomplete item: on success it carries the item,
 * otherwise an unknown error.
 */
package com.caltano.platform.feature.storedirectory.data.googleplaces

import com.caltano.platform.domain.store.model.SwiftlyPlaceAutoCompleteItem
import com.caltano.platform.framework.errors.Error.Unknown

sealed class AutoCompletePlaceResponse {
    data class Success(val data: SwiftlyPlaceAutoCompleteItem) : AutoCompletePlaceResponse()
    data class Error(val error: Unknown) : AutoCompletePlaceResponse()
}
