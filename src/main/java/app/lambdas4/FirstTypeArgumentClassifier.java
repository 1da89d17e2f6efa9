/*
 * Returns, when invoked, the classifier of the list's first KType; an empty list throws
 * IndexOutOfBoundsException and a non-KType first element throws ClassCastException.
 */
package app.lambdas4;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class FirstTypeArgumentClassifier implements Function0 {
    public final /* synthetic */ List $types;

    public /* synthetic */ FirstTypeArgumentClassifier(List list) {
        this.$types = list;
    }

    @Override
    public final Object invoke() {
        return ((KType) this.$types.get(0)).getClassifier();
    }
}
