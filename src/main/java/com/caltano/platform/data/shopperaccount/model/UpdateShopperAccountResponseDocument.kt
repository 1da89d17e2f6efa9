/*
 * Decodes the GraphQL reply to a shopper account update, exposing the data, a single error string
 * and an error list.
 */
package com.caltano.platform.data.shopperaccount.model

import com.caltano.platform.net.graphql.GraphqlErrorMessage
import com.caltano.platform.net.graphql.GraphqlResponse
import kotlinx.serialization.Serializable

/**
 * The null defaults let a reply omit any of these fields.
 */
@Serializable
data class UpdateShopperAccountResponseDocument(
    override val data: UpdateShopperAccountResponse? = null,
    override val error: String? = null,
    override val errors: List<GraphqlErrorMessage>? = null,
) : GraphqlResponse<UpdateShopperAccountResponse>
