/*
 * One Function0 serves as several lazy initializers, chosen by kind. Kinds 1 and 2 and the default
 * branch return values from other classes. Kind 0 uses reflection to get SQLiteDatabase's
 * no-argument getThreadSession as an accessible Method, or null if it cannot be reached.
 */
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsArguments;
import com.caltano.platform.swiftlyservice.loyalty.model.DisplayChallenge;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers chosen by {@code kind}: kind 0 looks up the hidden
 * {@code SQLiteDatabase.getThreadSession} method by reflection (null if unavailable).
 */
public final class ReflectiveLookupThunk implements Function0<Object> {

    public final int kind;

    public ReflectiveLookupThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Case 0 comes after default but is still matched by its label, so only values other than
        // 0, 1 and 2 reach default.
        switch (kind) {
            case 1:
                return DealDetailsArguments.createLazyValue();
            case 2:
                return SwiftlyRowViewState.WithChevron.createLazyValue();
            default:
                return DisplayChallenge.createLazyValue();
            case 0: {
                Method method = null;
                try {
                    // Throws NoSuchMethodException when the method is absent, which the catch
                    // turns into a null result.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    // Can throw when access is refused. The assignment below then never runs, so a
                    // method that is found but stays inaccessible still gives null.
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable t) {
                    // hidden API not reachable; leave the result null
                }
                // Either a Method made accessible or null; each call does the lookup again.
                return method;
            }
        }
    }
}
