/*
 * Produces a value lazily from the receiver given at construction, chosen by the variant. Variant
 * 0 calls the consent manager's shopper account interactor provider. Any other variant reads one
 * string entry from a Message's map.
 */
package consent;

import com.caltano.platform.domain.auth.ShopperAccountInteractor;
import com.caltano.platform.feature.consentmanagement.DefaultConsentManager;
import com.urbanairship.messagecenter.Message;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ConsentProviderLookup implements Function0 {
    public final int variant;
    public final Object receiver;

    public ConsentProviderLookup(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return (ShopperAccountInteractor) ((DefaultConsentManager) this.receiver).shopperAccountInteractorProvider.invoke();
            default:
                Map extras = ((Message) this.receiver).g;
                // A null map yields null instead of throwing, and an absent key also yields null
                // via Map.get.
                return extras != null ? (String) extras.get("com.urbanairship.listing.field1") : null;
        }
    }
}
