/*
 * Decodes the GraphQL reply for starting age phone number verification through the shared
 * GraphqlResponse contract.
 */
package com.caltano.platform.data.shopperaccount.model

import com.caltano.platform.net.graphql.GraphqlErrorMessage
import com.caltano.platform.net.graphql.GraphqlResponse
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a reply that omits any key still decodes.
 */
@Serializable
internal data class StartAgePhoneNumberVerificationResponseDocument(
    override val data: StartAgePhoneNumberVerificationResponse? = null,
    override val error: String? = null,
    override val errors: List<GraphqlErrorMessage>? = null
) : GraphqlResponse<StartAgePhoneNumberVerificationResponse>
