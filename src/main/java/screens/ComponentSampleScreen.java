/*
 * Draws the captured component's sample screen as Compose content, letting the composer skip the
 * call when the changed flags allow it.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.compose.lanrarel.Component;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentSampleScreen implements Function2 {
    public final Component $component;

    public ComponentSampleScreen(Component component) {
        this.$component = component;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The low two bits decide the first argument: changed 0 gives 0 != 2, true, so the sample
        // runs; changed 2 gives false, and the composer may skip to the group end.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            this.$component.SampleScreen(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
