/*
 * Supplies a value by kind. Kind 0 fetches the unqualified SwiftlyHttpClient binding from the
 * global Koin container and throws IllegalStateException if Koin has not been started. Any other
 * kind returns the default list-view preview state. The lookup repeats on every invoke.
 */
package app.closures;

import com.caltano.platform.net.client.SwiftlyHttpClient;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class HttpClientSupplier implements Function0 {

  public final int kind;


  public HttpClientSupplier(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        Koin koin = GlobalContext._koin;
        if (koin != null) {
          return (SwiftlyHttpClient) koin.a.d.get(null, Reflection.getOrCreateKotlinClass(SwiftlyHttpClient.class), null);
        }
        throw new IllegalStateException("KoinApplication has not been started");
      default:
        return SwiftlyVerticalListViewState.Previews.create();
    }
  }
}
