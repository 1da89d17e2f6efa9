/*
 * Names where interactive content comes from: a screen with an enabled flag, or explicit landing
 * page ids.
 */
package com.caltano.platform.feature.products.presentation.interactivecontent

import com.caltano.platform.framework.log.ScreenName

internal sealed class InteractiveContentSource {
    /**
     * Only enabled is required; screenName falls back to LoyaltyHome when omitted.
     */
    data class ByScreenName(val screenName: ScreenName = ScreenName.LoyaltyHome, val enabled: Boolean) : InteractiveContentSource()

    data class ByIds(val landingPageIds: List<String>) : InteractiveContentSource()
}
