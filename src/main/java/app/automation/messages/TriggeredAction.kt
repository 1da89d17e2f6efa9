/*
 * Records a trigger on the schedule, passing result.c together with the trigger time, and returns
 * the same schedule object.
 */
package app.automation.messages

import com.urbanairship.automation.engine.AutomationScheduleData
import com.urbanairship.automation.engine.triggerprocessor.TriggerResult

class TriggeredAction(
    private val result: TriggerResult,
    private val triggerTime: Long
) : (AutomationScheduleData) -> AutomationScheduleData {
    override fun invoke(data: AutomationScheduleData): AutomationScheduleData {
        data.triggered(result.c, triggerTime)
        return data
    }
}
