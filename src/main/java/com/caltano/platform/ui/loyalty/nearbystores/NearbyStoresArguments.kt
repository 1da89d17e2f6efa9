/*
 * Describes what a nearby-stores lookup searches for: one item, at present only a reward, around
 * the shopper's location.
 */
package com.caltano.platform.ui.loyalty.nearbystores

/** What a nearby-stores lookup is for. */
enum class ItemType { Reward }

/** Where a nearby-stores lookup searches: around the shopper's location, for an item. */
sealed class NearbyStoresArguments {
    data class CurrentLocation(val itemId: String, val itemType: ItemType) : NearbyStoresArguments()
}
