package com.caltano.platform.data.shopperaccount.model

import com.caltano.platform.net.graphql.GraphqlErrorMessage
import com.caltano.platform.net.graphql.GraphqlResponse
import kotlinx.serialization.Serializable

/**
 * GraphQL response document carrying a [CreateShopperAccountResponse].
 */
@Serializable
data class CreateShopperAccountResponseDocument(
  override val data: CreateShopperAccountResponse? = null,
  override val error: String? = null,
  override val errors: List<GraphqlErrorMessage>? = null,
) : GraphqlResponse<CreateShopperAccountResponse>
