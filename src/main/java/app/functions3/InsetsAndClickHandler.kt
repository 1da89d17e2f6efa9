/*
 * Wraps a captured object as two callbacks: an insets listener that shields a linear layout's
 * children from system bar insets, and an accessibility command that runs a captured no-argument
 * function. Which callback may be used depends on whether arg is the layout or the function.
 */
package app.functions3

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.urbanairship.android.layout.view.LinearLayoutView

class InsetsAndClickHandler(
    val arg: Any?
) : OnApplyWindowInsetsListener, AccessibilityViewCommand {

    // Dispatches the same cleared insets to every child and returns them.
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val layout = arg as LinearLayoutView
        // Built from scratch, so the incoming insets are never read; children get empty system bar
        // insets whatever the window reports.
        val clearedInsets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.NONE)
            .build()
        val childCount = layout.childCount
        for (i in 0 until childCount) {
            ViewCompat.dispatchApplyWindowInsets(layout.getChildAt(i), clearedInsets)
        }
        return clearedInsets
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (arg as Function0<*>).invoke()
        // Returning true reports the accessibility action as handled.
        return true
    }
}
