/*
 * Pairs a tag with a no-argument block and, on each invoke(), forwards both to UALog.b, returning
 * that call's result unchanged.
 */
package app.airship2;

import com.urbanairship.UALog;

import kotlin.jvm.functions.Function0;

public final class LoggedSupplier implements Function0 {
    public final Function0 block;
    public final String tag;

    public LoggedSupplier(Function0 function0, String str) {
        this.block = function0;
        this.tag = str;
    }

    @Override
    public final Object invoke() {
        Function0 block = this.block;
        return UALog.b(this.tag, block);
    }
}
