/*
 * Wraps the SDK's navigation setup as a two-argument composable lambda. Invoking it with a
 * Composer calls SetupNavigation for the activity and route captured at construction, and the
 * second argument is not read.
 */
package app.closures;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.app.sdk.AndroidSwiftlySdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationSetupContent implements Function2 {

  public final AndroidSwiftlySdk sdk;
  public final Activity activity;
  public final String route;


  public NavigationSetupContent(AndroidSwiftlySdk androidSwiftlySdk, Activity activity, String str, int i) {
    this.sdk = androidSwiftlySdk;
    this.activity = activity;
    this.route = str;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i;
    String str;
    Composer composer = (Composer) obj;
    // Passing 1 marks the call as forced, so the restarted SetupNavigation runs its body instead
    // of skipping.
    i = RecomposeScopeImplKt.updateChangedFlags(1);
    str = this.route;
    this.sdk.SetupNavigation(this.activity, str, composer, i);
    return Unit.INSTANCE;
  }
}
