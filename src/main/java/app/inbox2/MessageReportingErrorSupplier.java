package app.inbox2;

import com.caltano.platform.swiftlyservice.homepage.model.ProductPreview;

import kotlin.jvm.functions.Function0;

/**
 * Returns a fixed value by kind. Kind 0 gives the message reporting parse failure text, and every
 * other kind gives the ProductPreview serializer.
 */
public final class MessageReportingErrorSupplier implements Function0 {
   public final int kind;

   public MessageReportingErrorSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return "MessageEntity - Failed to parse Message reporting.";
         default:
            return ProductPreview.createSerializer();
      }
   }
}
