/*
 * Declares the weekly ads' start event, which carries the store whose flyer list opens.
 */
package com.caltano.platform.flyers.presentation.api

import com.caltano.platform.framework.mvi.ExternalEvent

/** Opens the weekly ads. */
sealed class FlyersStartEvent : ExternalEvent {
    data class StartFlyersList(val storeId: String) : FlyersStartEvent()
}
