/*
 * Kind 0 converts an Int dp value to truncated pixels with a captured Context. Any other kind
 * calls idle on the given schedule data with the current wall-clock time and returns that same
 * changed instance.
 */
package app.ui.lambdas

import android.content.Context
import android.util.TypedValue
import com.urbanairship.automation.engine.AutomationScheduleData

internal class PxOrScheduleIdle(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any {
    override fun invoke(modelState: Any?): Any {
        return when (kind) {
            0 -> TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (modelState as Int).toFloat(),
                (target as Context).resources.displayMetrics,
            ).toInt()
            else -> (modelState as AutomationScheduleData).apply {
                idle(System.currentTimeMillis())
            }
        }
    }
}
