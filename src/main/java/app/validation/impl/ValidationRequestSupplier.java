/*
 * Yields one of two deferred values from a single subject, picked by the kind fixed at
 * construction. The subject is held as Object and cast only when invoked.
 */
package app.validation.impl;

import com.caltano.platform.framework.config.NavTileType;
import com.caltano.platform.framework.config.NavTileType$Shop;
import com.urbanairship.inputvalidation.AirshipInputValidation$Request;

import kotlin.jvm.functions.Function0;

public final class ValidationRequestSupplier implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object subject;

    public /* synthetic */ ValidationRequestSupplier(Object obj, int i) {
        this.kind = i;
        this.subject = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects an input-validation request and builds a message from its string form;
        // any other kind expects the Shop nav tile and returns its value.
        switch (this.kind) {
            case 0:
                return "Validating input request " + (AirshipInputValidation$Request) this.subject;
            default:
                // Any subject that is not the Shop tile, even another NavTileType, throws
                // ClassCastException here.
                return ((NavTileType$Shop) (NavTileType) this.subject).value;
        }
    }
}
