package app.core;

import com.caltano.platform.ui.componentCore.AisleData;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to {@linkplain AisleData#a()}.
 */
public final class AisleDataSupplier implements Function0 {
    /**
     * No state; every call returns whatever the static call yields.
     */
    @Override
    public final Object invoke() {
        return AisleData.a();
    }
}
