/*
 * Acts as a one-argument callback whose meaning depends on kind. Kind 0 is a state reducer that
 * returns a copied ShareSheetDemoModelState. Any other kind forwards a Boolean toggle to the
 * notification settings view model and returns Unit.
 */
package app.sharesheet2

import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoIntent
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoModelState
import com.caltano.platform.feature.identity.presentation.notificationsettings.DefaultNotificationSettingsViewModel
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsIntent

public class ShareSheetOrNotificationFunction(
    public val target: Any,
    public val kind: Int,
) : Function1<Any?, Any?> {

    // kind 0 applies a share sheet text change, any other kind forwards a notification toggle
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                // The target must be the OnTextChanged subtype. Any other ShareSheetDemoIntent
                // throws ClassCastException on the next line.
                val intent = target as ShareSheetDemoIntent
                (p1 as ShareSheetDemoModelState).copy(text = (intent as ShareSheetDemoIntent.OnTextChanged).text)
            }
            else -> {
                val model = target as DefaultNotificationSettingsViewModel
                // The Boolean from p1 is wrapped as OnItemClicked, so a null or non-Boolean
                // argument throws before the intent is sent.
                model.onIntent(NotificationSettingsIntent.OnItemClicked(p1 as Boolean))
                Unit
            }
        }
    }
}
