/*
 * Prints "onImpressionEvent " followed by the first of three String arguments to standard output
 * and returns Unit; the other two arguments are only cast.
 */
package app.lanrarel.demo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AdImpressionEventPrinter implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        String str4 = "onImpressionEvent " + str;
        System.out.println((Object) str4);
        return Unit.INSTANCE;
    }
}
