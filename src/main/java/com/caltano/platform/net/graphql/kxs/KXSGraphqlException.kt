/*
 * Turns a response's errors into one GraphqlException.
 */
package com.caltano.platform.net.graphql.kxs

import com.caltano.platform.net.graphql.GraphqlErrorMessage
import com.caltano.platform.net.graphql.GraphqlException
import com.caltano.platform.net.graphql.GraphqlResponse

internal fun GraphqlResponse<*>.createException(): GraphqlException {
    // Either source may be null; the list comes first and the single error is appended, so two
    // listed errors plus one single error give three messages.
    val allErrors = (errors ?: emptyList()) + error?.let { listOf(GraphqlErrorMessage.kxs(it, emptyList())) }.orEmpty()
    return when (allErrors.isEmpty()) {
        true -> GraphqlException.create(emptyList())
        false -> GraphqlException.create(allErrors)
    }
}
