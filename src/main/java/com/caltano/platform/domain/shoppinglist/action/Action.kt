/*
 * Describes each shopping list change as a value that the repository applies. Every action names
 * its list by id, and item actions also name the item.
 */
package com.caltano.platform.domain.shoppinglist.action

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem

/** A change the shopper makes to a list. */
sealed class Action {
    abstract val shoppingListId: String

    data class Add(override val shoppingListId: String, val item: ShoppingListItem) : Action()

    data class UpdateChecked(override val shoppingListId: String, val itemId: String, val checked: Boolean) : Action()

    /**
     * The quantity is a Double, so a fraction such as 1.5 passes through.
     */
    data class UpdateQuantity(override val shoppingListId: String, val itemId: String, val quantity: Double) : Action()

    /**
     * The interactor trims the title before building this action.
     */
    data class UpdateTitle(override val shoppingListId: String, val itemId: String, val title: String) : Action()

    /** The shopper is done with the list: it moves to the completed lists. */
    data class Complete(override val shoppingListId: String) : Action()

    data class Remove(override val shoppingListId: String, val itemId: String) : Action()
}
