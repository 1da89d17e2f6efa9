/*
 * A result type for a request for a list of autocomplete items: either the data or an unknown
 * error.
 */
package com.caltano.platform.feature.storedirectory.data.googleplaces

import com.caltano.platform.framework.errors.Error.Unknown

sealed class AutoCompleteListResponse {
    data class Success(val data: ArrayList<*>) : AutoCompleteListResponse()
    data class Error(val error: Unknown) : AutoCompleteListResponse()
}
