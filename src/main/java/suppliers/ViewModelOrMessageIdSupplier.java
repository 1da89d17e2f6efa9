/*
 * Supplies, by construction index, either the LayoutViewModel scoped to a ModalActivity or the
 * message id kept in a MessageFragment's arguments. The held value is cast per case, so it must be
 * a ModalActivity for index 0 and a MessageFragment for any other index.
 */
package suppliers;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.urbanairship.android.layout.ui.LayoutViewModel;
import com.urbanairship.android.layout.ui.ModalActivity;
import com.urbanairship.messagecenter.ui.MessageFragment;

import kotlin.jvm.functions.Function0;

public final class ViewModelOrMessageIdSupplier implements Function0 {
    public final int index;
    public final Object value;

    public ViewModelOrMessageIdSupplier(Object obj, int i) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        Object invoke;
        Object value = this.value;
        switch (index) {
            case 0: 
            {
                int i = ModalActivity.C;
                // ViewModelProvider hands back the instance already stored for this activity when
                // there is one, so repeated calls share one LayoutViewModel.
                value = (LayoutViewModel) new ViewModelProvider((ModalActivity) value).get(LayoutViewModel.class);
                invoke = value;
                break;
            }
            default: 
            {
                Bundle arguments = ((MessageFragment) value).getArguments();
                // Missing arguments give null, and so does a Bundle with no message_id entry.
                invoke = arguments != null ? arguments.getString("message_id") : null;
                value = invoke;
                break;
            }
        }
        return invoke;
    }
}
