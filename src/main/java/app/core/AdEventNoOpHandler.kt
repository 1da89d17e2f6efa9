/*
 * Supplies an ad event callback taking two strings, an action type and an ad type; calling it does
 * nothing.
 */
package app.core

import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType

internal class AdEventNoOpHandler : (String, String, AdActionType, AdType) -> Unit {
    override fun invoke(
        unusedString: String,
        unusedString2: String,
        unusedActionType: AdActionType,
        unusedAdType: AdType,
    ) {
    }
}
