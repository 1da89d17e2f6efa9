/*
 * Returns a fixed value by kind. Kind 0 gives the messages-flow failure text, kind 1 the camera
 * view state serializer, and any other kind the text price template serializer.
 */
package app.inbox2;

import com.caltano.platform.feature.bralevo.presentation.camera.CameraViewState;
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState;

import kotlin.jvm.functions.Function0;

public final class MessagesFlowErrorSupplier implements Function0 {
   public final int kind;

   public MessagesFlowErrorSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return "Failed to get messages flow!";
         case 1:
            return CameraViewState.createSerializer();
         // Every kind other than 0 and 1, negative values included, lands here.
         default:
            return SwiftlyPribeRenViewState.Loaded.PriceTemplate.Text.createSerializer();
      }
   }
}
