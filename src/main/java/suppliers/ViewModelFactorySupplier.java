/*
 * Returns, by construction index, one of two fixed log messages, a createSerializer result for
 * rebate display mode or primary decorator style, or a ViewModel factory. Index 3 builds that
 * factory afresh on every invoke: it registers one initializer for MessageViewModel, keyed by its
 * Kotlin class, and returns the built result.
 */
package suppliers;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import app.lambdas.loyalty.StateCopyLambda;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataDisplayMode;
import com.urbanairship.android.layout.ui.ModalActivity;
import com.urbanairship.messagecenter.ui.view.MessageViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

// Supplies one of several lazily created values, picked by index.
public final class ViewModelFactorySupplier implements Function0 {
    /**
     * Values above 3 or below 0 give the primary decorator style factory's result.
     */
    public final int index;

    public ViewModelFactorySupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: 
            {
                int i = ModalActivity.C;
                return "Dismissed already called! not reporting dismiss again.";
            }
            case 1: 
            {
                return "Failed to parse cached asset metadata!";
            }
            case 2: 
            {
                return RebatesListDataDisplayMode.createSerializer();
            }
            case 3: 
            {
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                // The lambda made here is the initializer handed to addInitializer on the next
                // line.
                StateCopyLambda stateCopyLambda = new StateCopyLambda(3);
                initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(MessageViewModel.class), stateCopyLambda);
                // build runs after the single addInitializer call on a fresh builder, so the
                // returned factory has an initializer for MessageViewModel alone.
                return initializerViewModelFactoryBuilder.build();
            }
            default: 
            {
                return SwiftlyDecoratorStyle.Primary.createSerializer();
            }
        }
    }
}
