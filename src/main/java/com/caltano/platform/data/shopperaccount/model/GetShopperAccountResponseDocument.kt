package com.caltano.platform.data.shopperaccount.model

import com.caltano.platform.net.graphql.GraphqlErrorMessage
import com.caltano.platform.net.graphql.GraphqlResponse
import kotlinx.serialization.Serializable

/**
 * GraphQL response document carrying a [GetShopperAccountResponse].
 */
@Serializable
data class GetShopperAccountResponseDocument(
  override val data: GetShopperAccountResponse? = null,
  override val error: String? = null,
  override val errors: List<GraphqlErrorMessage>? = null,
) : GraphqlResponse<GetShopperAccountResponse>
