package app.functions3

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import app.actions.AccessibilityActionHandler
import com.urbanairship.android.layout.info.AccessibilityAction

/**
 * Runs the captured handler with the captured [AccessibilityAction] and reports the command as handled.
 */
public class AccessibilityActionCommand(
    val `handler`: AccessibilityActionHandler,
    val `action`: AccessibilityAction,
) : AccessibilityViewCommand {
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        handler.invoke(action);

        // Always reports the command as handled, whatever the handler did with the action.
        return true;
    }
}
