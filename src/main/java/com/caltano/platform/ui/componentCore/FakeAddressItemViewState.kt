/*
 * A sample address item with an id, a headline and an address, but no status line.
 */
package com.caltano.platform.ui.componentCore

/** Address item fixtures. */
object FakeAddressItemViewState {
    @JvmField
    val addressItem = SwiftlyAddressItemViewState("Address", "Home", null, "123 Main Street, Sacramento, CA 95814")
}
