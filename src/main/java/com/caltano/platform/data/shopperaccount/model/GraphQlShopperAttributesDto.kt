/*
 * Holds a shopper's profile, contact, address, opt-in and payment-handle values as nullable
 * fields, serializable with kotlinx.serialization and exposed through the ShopperAttributesDto
 * properties it overrides.
 */
package com.caltano.platform.data.shopperaccount.model

import kotlinx.serialization.Serializable

/**
 * Only paypalEmail, venmoAccount and waysToShop default to null, so with default Json settings
 * every other key must appear in decoded input, even if its value is null.
 */
@Serializable
public data class GraphQlShopperAttributesDto(
    override val givenName: String?,
    override val surName: String?,
    override val dob: String?,
    override val phone: String?,
    override val email: String?,
    override val zipCode: String?,
    override val street: String?,
    override val city: String?,
    override val state: String?,
    override val optInAccount: Boolean?,
    override val optInEmail: Boolean?,
    override val optInPush: Boolean?,
    override val selectedStore: String?,
    override val optInOver21: Boolean?,
    override val paypalEmail: String? = null,
    override val venmoAccount: String? = null,
    override val waysToShop: String? = null
) : com.caltano.platform.data.shopperaccount.model.ShopperAttributesDto
