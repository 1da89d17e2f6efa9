/*
 * Records that the schedule's execution was interrupted at the given time, and returns the same
 * schedule object.
 */
package app.automation.messages

import com.urbanairship.automation.engine.AutomationScheduleData
import com.urbanairship.automation.engine.InterruptedBehavior

class InterruptedExecutionAction(
    private val timestamp: Long,
    private val behavior: InterruptedBehavior
) : (AutomationScheduleData) -> AutomationScheduleData {
    override fun invoke(data: AutomationScheduleData): AutomationScheduleData {
        // The retry flag is true only for RETRY; every other behavior passes false.
        data.executionInterrupted(timestamp, behavior == InterruptedBehavior.RETRY)
        return data
    }
}
