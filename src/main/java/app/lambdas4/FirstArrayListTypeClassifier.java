/*
 * Defers reading the classifier of the first KType in the captured list until invoked; an empty
 * list throws IndexOutOfBoundsException and a non-KType first element throws ClassCastException.
 */
package app.lambdas4;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class FirstArrayListTypeClassifier implements Function0 {
    public final /* synthetic */ ArrayList $types;

    public /* synthetic */ FirstArrayListTypeClassifier(ArrayList arrayList) {
        this.$types = arrayList;
    }

    @Override
    public final Object invoke() {
        return ((KType) this.$types.get(0)).getClassifier();
    }
}
