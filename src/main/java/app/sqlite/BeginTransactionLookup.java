/*
 * One Function0 serves as several lazy initializers, chosen by kind. Kinds 1 to 3 and the default
 * branch return values from other classes or Unit. Kind 0 uses a Method held in a Lazy on
 * FrameworkSQLiteDatabase to find a beginTransaction overload on that method's return type.
 */
package app.sqlite;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsExternalEvent;
import com.caltano.platform.swiftlyservice.loyalty.model.DisplayChallenge;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers chosen by {@code kind}: kind 0 looks up {@code beginTransaction} on the
 * thread session's class by reflection (null if unavailable).
 */
public final class BeginTransactionLookup implements Function0<Object> {

    /**
     * 1, 2 and 3 pick their own branches, 0 picks the reflective lookup, and any other value picks
     * the default.
     */
    public final int kind;

    public BeginTransactionLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Case 0 is written after default but is still matched by its label, so only values other
        // than 0 to 3 reach default.
        switch (kind) {
            case 1:
                return DealDetailsExternalEvent.DealDetailsAuthorizationRequired.createLazyValue();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return SwiftlyRowViewState.WithChevron.createAlternateLazyValue();
            default:
                return DisplayChallenge.createAlternateLazyValue();
            case 0:
                try {
                    // Calling getValue may run that Lazy's initializer the first time, and a null
                    // Method means the lookup cannot go on.
                    Method method = (Method) ((Lazy) FrameworkSQLiteDatabase.d).getValue();
                    if (method != null) {
                        // The class searched is the one this method returns, not SQLiteDatabase
                        // itself.
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            // Looks for the exact parameter list (int, SQLiteTransactionListener,
                            // int, CancellationSignal). If it is absent, NoSuchMethodException is
                            // thrown and caught below, and setAccessible is not called here.
                            return returnType.getDeclaredMethod(
                                    "beginTransaction", Integer.TYPE, SQLiteTransactionListener.class,
                                    Integer.TYPE, CancellationSignal.class
                            );
                        }
                    }
                    return null;
                } catch (Throwable th) {
                    return null;
                }
        }
    }
}
