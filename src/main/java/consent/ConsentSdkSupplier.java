/*
 * Returns one of three values from the receiver, chosen by the variant. Variant 0 obtains the
 * native consent SDK through the consent manager's provider. Variant 1 reads the "product ID"
 * string from a Message's map, with a fixed fallback. Any other variant formats a completion log
 * line around a Unit receiver. The receiver must match the type its branch casts to.
 */
package consent;

import com.caltano.platform.feature.consentmanagement.DefaultConsentManager;
import com.caltano.platform.feature.consentmanagement.external.ConsentManagerNativeSdk;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.push.NotificationProxyReceiver;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentSdkSupplier implements Function0 {
    public final int variant;
    public final Object receiver;

    public ConsentSdkSupplier(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return (ConsentManagerNativeSdk) ((DefaultConsentManager) this.receiver).nativeSdkProvider.invoke();
            case 1:
                Map extras = ((Message) this.receiver).g;
                // A null map and a missing or null entry both fall through to the same constant,
                // so this branch never returns null.
                if (extras != null) {
                    String value2 = (String) extras.get("product ID");
                    if (value2 != null) {
                        return value2;
                    }
                }
                return "default_thomas_mc";
            default:
                int i2 = NotificationProxyReceiver.b;
                // Unit's toString gives "kotlin.Unit", so the result reads "Finished processing
                // notification intent with result kotlin.Unit.".
                return "Finished processing notification intent with result " + ((Unit) this.receiver) + ".";
        }
    }
}
