/*
 * Forwards a toggle change from the debug configuration screen to its view model as an
 * OnToggleChange intent tagged with the key captured at construction.
 */
package debugmenu;

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleChangeHandler implements Function1 {
    public final /* synthetic */ DefaultMutableConfigurationViewModel viewModel;
    public final /* synthetic */ String key;

    public ToggleChangeHandler(DefaultMutableConfigurationViewModel defaultMutableConfigurationViewModel, String str) {
        this.viewModel = defaultMutableConfigurationViewModel;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean.
        // Because the key is fixed per instance, each toggle needs its own handler.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.viewModel.onIntent(new MutableConfigurationIntent.OnToggleChange(this.key, booleanValue));
        return Unit.INSTANCE;
    }
}
