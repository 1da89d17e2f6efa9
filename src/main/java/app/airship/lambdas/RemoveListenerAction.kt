/*
 * Removes the stored privacy listener from the collection reached through the automation object,
 * when invoked with no arguments.
 */
package app.airship.lambdas

import com.urbanairship.PrivacyManager
import com.urbanairship.automation.InAppAutomation

class RemoveListenerAction(
    val automation: InAppAutomation,
    val listener: PrivacyManager.Listener
) : () -> Unit {
    override fun invoke() {
        val privacyManager = automation.e
        privacyManager.f.remove(listener)
    }
}
