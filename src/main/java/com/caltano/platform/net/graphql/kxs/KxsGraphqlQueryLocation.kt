/*
 * Serializable line-and-column pair implementing GraphqlQueryLocation, used for the locations list
 * of KxsGraphqlErrorMessage.
 */
package com.caltano.platform.net.graphql.kxs

import com.caltano.platform.net.graphql.GraphqlQueryLocation
import kotlinx.serialization.Serializable

@Serializable
data class KxsGraphqlQueryLocation(
  override val line: Int,
  override val column: Int,
) : GraphqlQueryLocation
