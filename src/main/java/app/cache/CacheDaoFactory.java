/*
 * The id decides both the branch and how target is cast. Id 0 needs a CacheDatabase_Impl and
 * builds a new CacheDao_Impl over it. Any other id needs a SwiftlyCircularCoreViewState, and a
 * mismatched target throws ClassCastException.
 */
package app.cache;

import com.caltano.platform.ui.componentCore.SwiftlyCircularCoreViewState;
import com.urbanairship.cache.CacheDao_Impl;
import com.urbanairship.cache.CacheDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CacheDaoFactory implements Function0 {
    public final int id;
    public final Object target;

    public CacheDaoFactory(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0:
                return new CacheDao_Impl((CacheDatabase_Impl) obj);
            default:
                // Invokes the view state's Function1 field, if set, with another of the state's
                // own fields, then returns Unit.
                SwiftlyCircularCoreViewState state = (SwiftlyCircularCoreViewState) obj;
                Function1 listener = state.m;
                // A null listener is skipped, so the call still returns Unit without doing
                // anything.
                if (listener != null) {
                    listener.invoke(state.a);
                }
                return Unit.INSTANCE;
        }
    }
}
