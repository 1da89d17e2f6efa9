/*
 * Sends the captured value to the debug configuration view model when an option is chosen. The
 * intent type depends on whether the captured enum data allows multiple selection.
 */
package debugmenu;

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSelectedHandler implements Function1 {
    public final /* synthetic */ DefaultMutableConfigurationViewModel viewModel;
    public final /* synthetic */ DefaultMutableConfigurationViewModel.EnumData enumData;
    public final /* synthetic */ Object value;

    public ValueSelectedHandler(DefaultMutableConfigurationViewModel defaultMutableConfigurationViewModel, DefaultMutableConfigurationViewModel.EnumData enumData, Object obj) {
        this.viewModel = defaultMutableConfigurationViewModel;
        this.enumData = enumData;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The incoming Boolean is only unboxed and does not affect which intent is sent. With
        // isMultiselect true the value goes out as OnMultiselectValueSelected, and with false as
        // OnValueSelected, each time carrying the same captured value.
        MutableConfigurationIntent mutableConfigurationIntent = this.enumData.isMultiselect ? new MutableConfigurationIntent.OnMultiselectValueSelected(this.value) : new MutableConfigurationIntent.OnValueSelected(this.value);
        this.viewModel.onIntent(mutableConfigurationIntent);
        return Unit.INSTANCE;
    }
}
