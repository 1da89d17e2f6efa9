/*
 * Two-way Kotlin Function0: selector 0 returns a nested messaging backend type's factory result,
 * and every other integer returns the semantic color factory result.
 */
package app.suppliers;

import com.caltano.platform.framework.config.MessagingBackend;
import com.caltano.platform.resources.color.SemanticColor;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class OneSignalSemanticColorSupplier implements Function0 {
    /**
     * Public and unchangeable once constructed.
     */
    public final int selector;

    public OneSignalSemanticColorSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return MessagingBackend.OneSignal.createSerializer();
            // Reached by 1 or any other non-zero selector.
            default:
                return SemanticColor.createSerializer();
        }
    }
}
