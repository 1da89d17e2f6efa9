/*
 * Holds the shopper attributes reply as a GraphqlResponse, with data, error and errors. Each field
 * defaults to null, so decoding accepts JSON that leaves any of them out.
 */
package com.caltano.platform.data.shopperaccount.model

import com.caltano.platform.net.graphql.GraphqlErrorMessage
import com.caltano.platform.net.graphql.GraphqlResponse
import kotlinx.serialization.Serializable

@Serializable
data class ShopperAttributesResponseDocument(
    override val data: ShopperAttributesResponse? = null,
    override val error: String? = null,
    override val errors: List<GraphqlErrorMessage>? = null
) : GraphqlResponse<ShopperAttributesResponse>
