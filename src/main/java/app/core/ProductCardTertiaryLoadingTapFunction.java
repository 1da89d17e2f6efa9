/*
 * Serves three roles, chosen by the integer fixed at construction: 0 logs a verbose tap message, 1
 * returns the product card image serializer, and any other value returns the price result error
 * type serializer.
 */
package app.core;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.search.model.PriceResultErrorType;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductCardTertiaryLoadingTapFunction implements Function0 {
  public final int switching_field;

  public ProductCardTertiaryLoadingTapFunction(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        Logger logger = SlogKt.getLogger();
        String tag = logger.tag;
        Severity severity = Severity.Verbose;
        // Logs only if the configured minimum severity does not rank above Verbose. With a Debug
        // minimum nothing is logged, but Unit is still returned.
        if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
          logger.processLog(severity, tag, null, "Tapped 'Tertiary Loading Tall Fill'");
        }
        return Unit.INSTANCE;
      case 1:
        return SwiftlyHProductCardViewState.Loaded.Text.imageSerializer();
      default:
        return PriceResultErrorType.createSerializer();
    }
  }
}
