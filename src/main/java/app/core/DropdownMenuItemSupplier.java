package app.core;

import com.caltano.platform.ui.componentCore.DropdownMenuItem;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain DropdownMenuItem#b()}.
 */
public final class DropdownMenuItemSupplier implements Function0 {
    /**
     * Stateless; each call forwards to the static call.
     */
    @Override
    public final Object invoke() {
        return DropdownMenuItem.b();
    }
}
