/*
 * Settles a PREPARED schedule at a time the caller supplies. It becomes finished when it is over
 * its limit or expired at that time, and idle otherwise; other states pass through unchanged.
 */
package app.automation.messages

import com.urbanairship.automation.engine.AutomationScheduleData
import com.urbanairship.automation.engine.AutomationScheduleState

class IdleOrFinishAction(
    private val timestamp: Long
) : (AutomationScheduleData) -> AutomationScheduleData {
    override fun invoke(data: AutomationScheduleData): AutomationScheduleData {
        if (data.isInState(listOf(AutomationScheduleState.PREPARED))) {
            if (data.isOverLimit() || data.isExpired(timestamp)) {
                data.finished(timestamp)
            } else {
                data.idle(timestamp)
            }
        }
        return data
    }
}
