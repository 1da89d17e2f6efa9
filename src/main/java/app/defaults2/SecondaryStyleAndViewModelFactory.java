/*
 * Supplies one of three values, chosen by kind. Kind 0 and any value other than 0 or 1 return
 * serializers. Kind 1 builds a view model factory whose only registered initializer creates
 * MessageListViewModel. A new builder and factory are made on every kind 1 call, so callers that
 * need a single factory must keep the returned one.
 */
package app.defaults2;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import app.lambdas3.ModelStateLambda;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataDisplayMode;
import com.urbanairship.messagecenter.ui.view.MessageListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SecondaryStyleAndViewModelFactory implements Function0 {
   public final int kind;

   public SecondaryStyleAndViewModelFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return RebatesListDataDisplayMode.Carousel.createSerializer();
         case 1:
            InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
            // This lambda, constructed with kind 2, is what the factory calls to create
            // MessageListViewModel.
            ModelStateLambda initializer = new ModelStateLambda(2);
            // The class key is the Kotlin class of MessageListViewModel, so only requests for that
            // exact class match this initializer.
            builder.addInitializer(Reflection.getOrCreateKotlinClass(MessageListViewModel.class), initializer);
            // The built factory has no initializer for any other view model class.
            return builder.build();
         default:
            return SwiftlyDecoratorStyle.Secondary.createSerializer();
      }
   }
}
