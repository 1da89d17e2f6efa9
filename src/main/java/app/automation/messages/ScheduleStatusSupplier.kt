package app.automation.messages

import com.urbanairship.automation.engine.AutomationScheduleData

class ScheduleStatusSupplier(private val payload: Any?, private val kind: Int) : () -> Any {
    /**
     * Kind 0 casts payload to AutomationScheduleData; any other kind needs a list of three or more
     * entries.
     */
    override fun invoke(): Any = when (kind) {
        0 -> "Schedule ${payload as AutomationScheduleData} no longer triggered"
        // Third entry of the list, expected to be an Int
        else -> (payload as List<*>)[2] as Int
    }
}
