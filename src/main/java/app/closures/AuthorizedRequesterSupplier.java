/*
 * Supplies one of two values depending on the kind chosen at construction. Kind 0 looks up the
 * AuthorizedRequester bound under the authorized-requester qualifier in the global Koin container,
 * and every other kind returns a list-view preview variant. The lookup runs on each invoke, not
 * once.
 */
package app.closures;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.data.network.AuthorizedRequester;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.StringQualifier;

public final class AuthorizedRequesterSupplier implements Function0 {

  public final int kind;


  public AuthorizedRequesterSupplier(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        Koin koin = GlobalContext._koin;
        // Kind 0 needs a started Koin application. When none exists, it throws
        // IllegalStateException instead of returning null.
        if (koin != null) {
          StringQualifier qualifier = QualifiersKt.authorizedRequesterQualifier;
          return (AuthorizedRequester) koin.a.d.get(null, Reflection.getOrCreateKotlinClass(AuthorizedRequester.class), qualifier);
        }
        throw new IllegalStateException("KoinApplication has not been started");
      default:
        return SwiftlyVerticalListViewState.Previews.createVariant();
    }
  }
}
