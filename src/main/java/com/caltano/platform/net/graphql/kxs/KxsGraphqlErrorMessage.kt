/*
 * Kotlinx-serialization form of a GraphQL error entry; path and extensions default to null, so
 * decoding accepts entries without them.
 */
package com.caltano.platform.net.graphql.kxs

import com.caltano.platform.net.graphql.GraphqlErrorMessage
import kotlinx.serialization.Serializable

@Serializable
data class KxsGraphqlErrorMessage(
  override val message: String,
  override val locations: List<KxsGraphqlQueryLocation>,
  override val path: List<String>? = null,
  override val extensions: Map<String, String>? = null,
) : GraphqlErrorMessage
