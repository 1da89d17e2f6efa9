/*
 * Moves a schedule out of the PREPARED state using the engine's clock, choosing finished, paused
 * or idle. Schedules in any other state come back untouched, as the same object.
 */
package app.automation.messages

import com.urbanairship.automation.engine.AutomationEngine
import com.urbanairship.automation.engine.AutomationScheduleData
import com.urbanairship.automation.engine.AutomationScheduleState

class EvaluateScheduleAction(
    private val engine: AutomationEngine
) : (AutomationScheduleData) -> AutomationScheduleData {
    override fun invoke(data: AutomationScheduleData): AutomationScheduleData {
        // The time is read once, so the expiry check and the state change both use the same
        // timestamp.
        val timestamp = engine.i.currentTimeMillis()
        if (data.isInState(listOf(AutomationScheduleState.PREPARED))) {
            if (data.isOverLimit() || data.isExpired(timestamp)) {
                data.finished(timestamp)
            } else if (data.b.k != null) {
                data.paused(timestamp)
            } else {
                data.idle(timestamp)
            }
        }
        return data
    }
}
