/*
 * Serializable Graphql request body; the name is written under the key operationName, and variable
 * values are serialized with a serializer looked up at runtime through the contextual module.
 */
package com.caltano.platform.net.graphql.kxs

import com.caltano.platform.net.graphql.GraphqlExecutableDocument

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class KXSGraphqlExecutableDocument(
    @SerialName("operationName")
    override val name: String,
    override val query: String,
    override val variables: Map<String, @Contextual Any?>?,
) : GraphqlExecutableDocument
