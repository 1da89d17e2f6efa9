/*
 * Returns a value by kind. Kind 0 resolves DefaultSwiftlyLogger from the global Koin container,
 * kind 1 returns fixed text for a failed messages fetch, and any other kind builds a coupons
 * list-view preview state. Only kind 0 depends on Koin, and it throws IllegalStateException when
 * no Koin application is started.
 */
package app.closures;

import com.caltano.platform.framework.log.DefaultSwiftlyLogger;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class ServiceOrMessageSupplier implements Function0 {

  public final int kind;


  public ServiceOrMessageSupplier(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        Koin koin = GlobalContext._koin;
        if (koin != null) {
          return (DefaultSwiftlyLogger) koin.a.d.get(null, Reflection.getOrCreateKotlinClass(DefaultSwiftlyLogger.class), null);
        }
        throw new IllegalStateException("KoinApplication has not been started");
      case 1:
        return "Failed to get messages!";
      default:
        return SwiftlyVerticalListViewState.Coupons.create();
    }
  }
}
