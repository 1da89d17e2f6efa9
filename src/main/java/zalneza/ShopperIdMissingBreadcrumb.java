/*
 * Logs a breadcrumb through the repository's logger for an error and hands that same error back,
 * so it can sit in a mapping chain without altering the value.
 */
package zalneza;

import com.caltano.platform.data.auth.firebase.ShopperAccountFirebaseSessionRepository;

import kotlin.jvm.functions.Function1;

public final class ShopperIdMissingBreadcrumb implements Function1 {
    public final ShopperAccountFirebaseSessionRepository repository;

    public ShopperIdMissingBreadcrumb(ShopperAccountFirebaseSessionRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object next) {
        com.caltano.platform.framework.errors.Error it = (com.caltano.platform.framework.errors.Error) next;
        // String concatenation uses the error's toString, and a null error is written as "null".
        this.repository.logger.breadcrumb("FB no shopperID: " + it);
        return it;
    }
}
