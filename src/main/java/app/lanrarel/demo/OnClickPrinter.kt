/*
 * Ad-click handler that prints only the id, ignoring target, action type and ad type.
 */
package app.lanrarel.demo

import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType

val onAdSpaceClick: (String, String, AdActionType, AdType) -> Unit =
    { id: String, actionTarget: String, actionType: AdActionType, adType: AdType ->
        println("onClick $id")
    }
