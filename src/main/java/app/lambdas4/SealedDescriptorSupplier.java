/*
 * Bundles two unrelated deferred actions chosen by the selector fixed at construction. Both
 * payloads are held as Object and cast on each call, so a wrong pairing of selector and payload
 * fails with ClassCastException only when invoked.
 */
package app.lambdas4;

import androidx.compose.runtime.MutableState;

import app.fulfillment.actions.SearchHistoryReducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind$SEALED;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final /* synthetic */ class SealedDescriptorSupplier implements Function0 {
    public final /* synthetic */ int selector;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ SealedDescriptorSupplier(int i, Object obj, Object obj2) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Selector 0 expects a String and a SealedClassSerializer; every other value expects two
        // MutableState objects.
        switch (this.selector) {
            case 0:
                String serialName = (String) this.first;
                SealedClassSerializer sealedClassSerializer = (SealedClassSerializer) this.second;
                // The empty array means the sealed descriptor is built with no type parameter
                // descriptors.
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                // The builder action passed below is given the sealed serializer, so the element
                // setup for the sealed descriptor is taken from it.
                SearchHistoryReducer searchHistoryReducer = new SearchHistoryReducer(sealedClassSerializer, 1);
                return SerialDescriptorsKt.buildSerialDescriptor(serialName, PolymorphicKind$SEALED.INSTANCE, serialDescriptorArr, searchHistoryReducer);
            // Any selector other than 0, for example 1 or -3, lands here. It sets the first state
            // to true and the second to false, then returns Unit.
            default:
                MutableState mutableState = (MutableState) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                mutableState.setValue(Boolean.TRUE);
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
