/*
 * Defines the share-your-location intents as payload-free data objects; AskForPermissionPressed
 * and NotNowPressed are the ones the view model's button handlers send.
 */
package com.caltano.platform.feature.storelocator.presentation.shareyourlocation

import com.caltano.platform.framework.mvi.Intent

/** The answers the share-your-location screen takes: the permission given or refused, "not now", or a request to ask. */
sealed class ShareYourLocationIntent : Intent {
    data object PermissionAllowed : ShareYourLocationIntent()

    data object DenyPressed : ShareYourLocationIntent()

    data object NotNowPressed : ShareYourLocationIntent()

    data object AskForPermissionPressed : ShareYourLocationIntent()
}
