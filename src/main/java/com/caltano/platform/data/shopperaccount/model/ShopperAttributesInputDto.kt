/*
 * Holds optional shopper profile, contact, opt-in and payout values and renders them as a GraphQL
 * input argument. asParamsLiteral builds a GraphqlCustomArgument that lists only the non-null
 * fields. It quotes string values after escaping them with escapeGraphqlString and writes Boolean
 * values bare. The caller supplies the argument name.
 */
package com.caltano.platform.data.shopperaccount.model

import com.caltano.platform.net.graphql.GraphqlArgument
import com.caltano.platform.net.graphql.GraphqlCustomArgument
import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx.serialization needs each key present when decoding, though
 * null is accepted; a null field is left out of the literal.
 */
@Serializable
@Suppress("ConstructorParameterNaming")
data class ShopperAttributesInputDto(
    val givenName: String?,
    val surName: String?,
    val dob: String?,
    val phone: String?,
    val email: String?,
    val zipCode: String?,
    val street: String?,
    val city: String?,
    val state: String?,
    val optInAccount: Boolean?,
    val optInEmail: Boolean?,
    val optInPush: Boolean?,
    val selectedStore: String?,
    val optInOver21: Boolean?,
    val paypalEmail: String?,
    val venmoAccount: String?
) {
    /** Renders the set fields as a GraphQL input object literal named [name]; null fields are left out. */
    fun asParamsLiteral(name: String): GraphqlArgument = GraphqlCustomArgument {
        // listOfNotNull keeps the order written here and drops nulls, and joinToString separates
        // entries with ", ". For example, name "attrs" with givenName Ann and optInEmail true
        // gives attrs: { givenName: "Ann", optInEmail: true }.
        val output = listOfNotNull(
            givenName?.let { """givenName: "${it.escapeGraphqlString()}"""" },
            surName?.let { """surName: "${it.escapeGraphqlString()}"""" },
            dob?.let { """dob: "${it.escapeGraphqlString()}"""" },
            phone?.let { """phone: "${it.escapeGraphqlString()}"""" },
            email?.let { """email: "${it.escapeGraphqlString()}"""" },
            zipCode?.let { """zipCode: "${it.escapeGraphqlString()}"""" },
            street?.let { """street: "${it.escapeGraphqlString()}"""" },
            city?.let { """city: "${it.escapeGraphqlString()}"""" },
            state?.let { """state: "${it.escapeGraphqlString()}"""" },
            optInAccount?.let { """optInAccount: $it""" },
            optInEmail?.let { """optInEmail: $it""" },
            optInPush?.let { """optInPush: $it""" },
            selectedStore?.let { """selectedStore: "${it.escapeGraphqlString()}"""" },
            optInOver21?.let { """optInOver21: $it""" },
            paypalEmail?.let { """paypalEmail: "${it.escapeGraphqlString()}"""" },
            venmoAccount?.let { """venmoAccount: "${it.escapeGraphqlString()}"""" }
        )
        """$name: { ${output.joinToString()} }"""
    }
}

/** Escapes characters that would end or break a quoted GraphQL string literal. */
private fun String.escapeGraphqlString(): String =
    replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")
