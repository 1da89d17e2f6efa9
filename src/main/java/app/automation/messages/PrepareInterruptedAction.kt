/*
 * Marks the schedule as interrupted during preparation at the given time, and returns the same
 * schedule object.
 */
package app.automation.messages

import com.urbanairship.automation.engine.AutomationScheduleData

class PrepareInterruptedAction(
    private val timestamp: Long
) : (AutomationScheduleData) -> AutomationScheduleData {
    override fun invoke(data: AutomationScheduleData): AutomationScheduleData {
        data.prepareInterrupted(timestamp)
        return data
    }
}
