/*
 * Models a shopping list and its items. A new list defaults to active, and WriteIn is the only
 * kind of item.
 */
package com.caltano.platform.domain.shoppinglist.model

/** A shopper's list and its items, in the shopper's order; a completed list is no longer [isActive]. */
data class ShoppingList(val id: String, val title: String, val items: List<ShoppingListItem>, val isActive: Boolean = true)

/** An item of a list. */
sealed class ShoppingListItem {
    /**
     * Every kind of item must supply an id, a title, a quantity and a checked state.
     */
    abstract val id: String
    abstract val title: String
    abstract val quantity: Double
    abstract val checked: Boolean

    /** An item the shopper typed in. */
    data class WriteIn(
        override val id: String,
        override val title: String,
        override val quantity: Double = 1.0,
        override val checked: Boolean = false,
    ) : ShoppingListItem()
}
