/*
 * Serves as the body of a DisposableEffect that shares the listener in a WindowInsetsHolder's
 * field u across runs. Each run increments the holder's field t and returns the onDispose object
 * built for that holder and view. The listener is wired to the view as window-insets listener,
 * attach-state listener and insets animation callback only when t was 0 before the run.
 */
package app.compose.layouts;

import android.view.View;

import androidx.compose.foundation.layout.InsetsListener;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsHolder$Companion$current$lambda$2$lambda$1$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function1;

public final class WindowInsetsListenerEffect implements Function1 {
    public final WindowInsetsHolder insetsHolder;
    public final View view;

    public WindowInsetsListenerEffect(WindowInsetsHolder insetsHolder, View view) {
        this.insetsHolder = insetsHolder;
        this.view = view;
    }

    @Override
    public Object invoke(Object p1) {
        DisposableEffectScope scope = (DisposableEffectScope) p1;
        WindowInsetsHolder holder = this.insetsHolder;
        InsetsListener listener = holder.u;
        int refCount = holder.t;
        View v = this.view;

        // Only the first user installs the listeners on the view.
        if (refCount == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(v, listener);
            // Insets are requested at once only for a view that is already attached. Otherwise the
            // attach-state listener registered next is notified when the view attaches.
            if (v.isAttachedToWindow()) {
                v.requestApplyInsets();
            }
            v.addOnAttachStateChangeListener(listener);
            ViewCompat.setWindowInsetsAnimationCallback(v, listener);
        }

        // The increment comes after the check, so only the run that finds 0 installs listeners and
        // every later run finds 1 or more.
        holder.t++;

        // The disposal object is built from the same holder and view that this run used.
        return new WindowInsetsHolder$Companion$current$lambda$2$lambda$1$$inlined$onDispose$1(holder, v);
    }
}
