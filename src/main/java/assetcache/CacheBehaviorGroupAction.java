/*
 * Function0 with two uses. Selector 0 builds a failure message naming the File target, and any
 * other selector runs the target as an optional Function0.
 */
package assetcache;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheBehaviorGroupAction implements Function0 {
    // Chooses which of the bundled callbacks invoke() runs.
    public final int selector;
    public final Object target;

    public CacheBehaviorGroupAction(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Object obj = this.target;
        switch (selector) {
            case 0:
                // String concatenation calls File.toString, so a null target gives "null" in the
                // text instead of throwing.
                return "Failed to set cache behavior group! " + ((File) obj);
            default:
                Function0 function0 = (Function0) obj;
                // A null callback is allowed, and Unit is returned whether or not anything ran.
                if (function0 == null) {
                    return Unit.INSTANCE;
                }
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
