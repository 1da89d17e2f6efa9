/*
 * Returns a fixed value chosen by the kind code, with no stored target: a Boolean, the number 12,
 * one of three serializers, or an error message. Kinds above 4 and negative kinds all fall to the
 * message string.
 */
package androidx.room;

import com.caltano.platform.swiftlyservice.federatedcontent.model.ContentBlockSize;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListViewState;

import kotlin.jvm.functions.Function0;

public final class ConstantsSupplier implements Function0 {
    public final int kind;

    public ConstantsSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return CpgOffersListViewState.createSerializer();
            case 2:
                // Autoboxed to an Integer, because invoke returns Object.
                return 12;
            case 3:
                return ContentBlockSize.createSerializer();
            case 4:
                return SwiftlyStatusTagViewState.Active.createSerializer();
            default:
                return "Unable to launch settings details activity.";
        }
    }
}
