/*
 * Adapts the deals data source's offer mapping into a one-argument function, so it can be passed
 * wherever a Function1 taking OfferV2 is expected; any other input type fails the cast.
 */
package app.deals.mappers;

import com.caltano.platform.feature.deals.data.DefaultDealsRemoteDataSource;
import com.caltano.platform.swiftlyservice.loyalty.model.OfferV2;

import kotlin.jvm.functions.Function1;

public final class DealsOfferMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DefaultDealsRemoteDataSource.mapOffer((OfferV2) obj);
    }
}
