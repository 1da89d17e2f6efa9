/*
 * Builds the store details list as a LazyListScope lambda for a lazy column to run. Every entry
 * gets a fixed key, so Compose keeps each section's state while the view state changes and
 * sections come and go. Department keys come from each department's tag, so tags must be unique,
 * since a lazy list rejects duplicate keys.
 */
package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsViewState

/**
 * The scrolling part of the store details screen, top to bottom: the map with the directions
 * button, the store's name, its address (the address item with its open status when the view
 * state has one, else the two address lines), its hours, its departments' hours, the contact card
 * and the more-info sections (languages, payment methods, amenities, ways to shop). Sections whose
 * view state is null are left out.
 */
internal fun StoreDetailsListContent(
    viewState: StoreDetailsViewState,
    onDirectionsClick: (Double, Double) -> Unit,
    onContactClick: (String) -> Unit,
): LazyListScope.() -> Unit = {
    item(key = "map") { StoreDetailsMapItem(viewState, onDirectionsClick) }
    item(key = "name") { StoreNameItem(viewState) }
    val addressItem = viewState.addressViewState
    if (addressItem != null) {
        // The two address forms use different keys, so switching between them replaces the item
        // instead of reusing it.
        item(key = "addressItem") { StoreAddressItem(addressItem) }
    } else {
        item(key = "address") { StoreAddressContent(viewState) }
    }
    viewState.timetable?.let { item(key = "hours") { StoreHoursItem(it) } }
    viewState.departmentsTimetable?.forEach { item(key = "department_${it.tag}") { StoreDepartmentHoursItem(it) } }
    if (viewState.contactInformation.isNotEmpty()) {
        // Shown only with at least one contact. The amenities item after the more-info rows is
        // always added, whatever the view state holds.
        item(key = "contacts") { StoreContactInformationCard(viewState, onContactClick) }
    }
    viewState.languagesViewState?.let { item(key = "languages") { StoreMoreInfoItem(it) } }
    viewState.paymentsViewState?.let { item(key = "payments") { StoreMoreInfoListItem(it) } }
    item(key = "amenities") { StoreAmenitiesItem(viewState) }
    viewState.waysToShopViewState?.let { item(key = "waysToShop") { StoreMoreInfoTrailingItem(it) } }
}
