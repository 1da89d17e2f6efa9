/*
 * Produces a default value of one of four kinds, chosen by the int fixed at construction, each
 * time it is invoked.
 */
package app.ads;

import com.caltano.platform.swiftlyservice.bralevo.model.BraleVo;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory implements Function0 {
    public final int kind;

    public DefaultStateFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 gives a new empty ArrayList, 1 the non-activated SwiftlySelleLioViewState content
        // default, and 2 the simple top bar default. Any other value, such as 3 or -1, falls
        // through to BraleVo.createDefault().
        switch (this.kind) {
            case 0:
                return new ArrayList();
            case 1:
                return SwiftlySelleLioViewState.Content.NonActivated.createDefault();
            case 2:
                return SwiftlyTopBarViewState.Simple.createDefault();
            default:
                return BraleVo.createDefault();
        }
    }
}
