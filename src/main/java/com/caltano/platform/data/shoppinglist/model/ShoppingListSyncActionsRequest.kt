package com.caltano.platform.data.shoppinglist.model

import kotlinx.serialization.Serializable

/**
 * A change of a list as the shopping list API takes it: [type] is its kind (Add, Check,
 * UpdateQuantity, UpdateTitle, Remove, Complete); an item's change names the item, an add or a
 * rename its title, and a check or a quantity the item's state when it is sent.
 */
@Serializable
data class SyncActionRequest(
    val correlationId: String,
    val shoppingListId: String,
    val listTitle: String,
    val type: String,
    val itemId: String? = null,
    val title: String? = null,
    val checked: Boolean? = null,
    val quantity: Double? = null,
)

/** The changes that wait to be sent, oldest first. */
@Serializable
data class ShoppingListSyncActionsRequest(val actions: List<SyncActionRequest>)
