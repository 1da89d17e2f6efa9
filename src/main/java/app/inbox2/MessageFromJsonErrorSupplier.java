package app.inbox2;

import com.caltano.platform.swiftlyservice.homepage.model.OnSaleForYou;

import kotlin.jvm.functions.Function0;

/**
 * Returns a fixed value by kind. Kind 0 gives the failure text for building a message from JSON,
 * and any other kind, negative ones included, gives the OnSaleForYou serializer.
 */
public final class MessageFromJsonErrorSupplier implements Function0 {
   public final int kind;

   public MessageFromJsonErrorSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return "Failed to create Message from JSON";
         default:
            return OnSaleForYou.createSerializer();
      }
   }
}
