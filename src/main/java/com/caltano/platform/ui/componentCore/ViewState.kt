/*
 * The shared supertype of component states; each one supplies an id.
 */
package com.caltano.platform.ui.componentCore

/** A design-system component's state; the id tells one component on a screen from another. */
interface ViewState {
    val id: String
}
