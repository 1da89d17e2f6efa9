/*
 * Runnable that asks the captured view to take accessibility focus; TouchExplorationFocusListener
 * posts it with a delay.
 */
package app.functions3;

import android.view.View;

public final class AccessibilityFocusRunnable implements Runnable {
    public final View view;

    public AccessibilityFocusRunnable(View view2) {
        this.view = view2;
    }

    @Override
    public final void run() {
        // 64 = AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
        this.view.performAccessibilityAction(64, null);
    }
}
