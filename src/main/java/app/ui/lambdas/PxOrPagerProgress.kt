/*
 * Kind 0 converts an Int dp value to pixels with a captured Context. Any other kind returns a copy
 * of a pager state whose progress is recomputed from a captured Timer. The progress branch reads
 * the clock on each call and leaves the timer unchanged.
 */
package app.ui.lambdas

import android.content.Context
import android.os.SystemClock
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.util.ResourceUtils
import com.urbanairship.android.layout.util.Timer

internal class PxOrPagerProgress(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any {
    override fun invoke(modelState: Any?): Any {
        return when (kind) {
            0 -> ResourceUtils.dpToPx(
                modelState as Int,
                target as Context,
            )
            else -> {
                val timer = target as Timer
                val pager = modelState as State.Pager
                // Percentage of the timer's duration that has elapsed so far
                val progress = if (timer.a == 0L) {
                    0
                } else {
                    // When timer.b is true, the value adds the time since timer.c to timer.e;
                    // otherwise timer.e alone is used. With a = 2000, b false and e = 500,
                    // progress is 500 * 100 / 2000 = 25, and Long division drops any fraction.
                    val elapsed = if (timer.b) {
                        SystemClock.elapsedRealtime() + timer.e - timer.c
                    } else {
                        timer.e
                    }
                    (elapsed * 100 / timer.a).toInt()
                }
                pager.copy(
                    progress = progress
                )
            }
        }

    }
}
