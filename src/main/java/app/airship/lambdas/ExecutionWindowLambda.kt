package app.airship.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowPreview
import com.urbanairship.automation.ExecutionWindow
import com.urbanairship.automation.ExecutionWindowResult
import java.util.Date
import java.util.TimeZone
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Arity 0 decides whether an execution window allows running at a date; arity 1 renders a row
 * preview.
 */
class ExecutionWindowLambda : (Any?, Any?) -> Any? {
    val arity: Int

    constructor() {
        arity = 0
    }

    // The argument is ignored; this constructor always selects the preview branch.
    constructor(i: Int) {
        arity = 1
    }

    override fun invoke(win: Any?, date: Any?): Any? {
        when (arity) {
            0 -> {
                win as ExecutionWindow
                date as Date
                val tzone = TimeZone.getDefault()

                // Resolve the rules of the first list to date ranges and keep those
                // that contain the date; if any does, retry once the earliest-ending
                // of them is over (but not sooner than one second).
                val behavior = win.b?.mapNotNull { it.resolve(date, tzone) }
                    ?.filter { it.contains(date) }
                    ?.minByOrNull { it.b }

                if (behavior != null) {
                    // Example: a range ending 500 ms after the date still gives a one-second
                    // retry, never a shorter one.
                    return ExecutionWindowResult.Retry(maxOf(1.seconds, (behavior.b.time - date.time).milliseconds))
                }

                // Otherwise resolve the rules of the second list and take the
                // earliest-starting range; if it does not contain the date, retry
                // when it starts (but not sooner than one second).
                val window = win.a?.mapNotNull { it.resolve(date, tzone) }
                    ?.minByOrNull { it.a }

                // A null or empty second list, or a range that already contains the date, falls
                // through to running now.
                if (window != null && !window.contains(date)) {
                    return ExecutionWindowResult.Retry(maxOf(1.seconds, (window.a.time - date.time).milliseconds))
                }

                return ExecutionWindowResult.Now
            }
            else -> {
                val composer = win as Composer
                // The Int is only type-checked; it is not passed to the preview.
                date as Int
                SwiftlyRowPreview(updateChangedFlags(1), composer)
                return Unit
            }
        }
    }
}
