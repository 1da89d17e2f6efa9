/*
 * Supplier that, when invoked, returns the value produced by BonusOffersResponse.lazyValue,
 * deferring that work until a caller asks.
 */
package app.loyalty.defaults;

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersResponse;

import kotlin.jvm.functions.Function0;

public final class BonusOffersResponseFactory implements Function0 {
    @Override
    public final Object invoke() {
        return BonusOffersResponse.lazyValue();
    }
}
