/*
 * Lazily returns the serializer for the CpgOfferDetailsAuthorizationRequired external event,
 * calling createSerializer again on every invoke.
 */
package app.loyalty.cpgoffers;

import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsExternalEvent;

import kotlin.jvm.functions.Function0;

public final class CpgOfferAuthorizationRequiredProvider implements Function0<Object> {
    @Override
    public Object invoke() {
        return CpgOfferDetailsExternalEvent.CpgOfferDetailsAuthorizationRequired.createSerializer();
    }
}
