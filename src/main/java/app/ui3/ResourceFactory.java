/*
 * Returns one of four values chosen by kind: 0, 1 and 2 give the serializers for resource text,
 * offer-detail external events and shopping-list item style, while any other kind returns a fixed
 * message about embedded view animations failing to load.
 */
package app.ui3;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemStyle;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsExternalEvent;
import com.urbanairship.embedded.AirshipEmbeddedView;

import kotlin.jvm.functions.Function0;

public final class ResourceFactory implements Function0 {
  public final int kind;

  public ResourceFactory(int kind) {
    this.kind = kind;
  }

  @Override public final Object invoke() {
    switch (kind) {
      default:
        {
          int embeddedViewValue = AirshipEmbeddedView.k;
          return "Failed to load embedded view animations!";
        }
      case 2:
        return SwiftlyShoppingListItemStyle.createSerializer();
      case 0:
        return SemanticText.Res.createSerializer();
      case 1:
        return CpgOfferDetailsExternalEvent.createSerializer();
    }
  }
}
