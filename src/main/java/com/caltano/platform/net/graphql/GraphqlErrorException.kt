/*
 * Exception carrying Graphql error messages, joined one per line as its message.
 */
package com.caltano.platform.net.graphql

public data class GraphqlErrorException(val errors: List<GraphqlErrorMessage>) :
    GraphqlException(errors.joinToString(separator = "\n"))
