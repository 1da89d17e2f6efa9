/*
 * Returns one of four values picked by kind, each derived from target cast to the matching type.
 * Kind 0 reads the tenant banner id, kind 1 resolves the navigation router from a Koin scope, kind
 * 2 collects type-parameter descriptors of a generated serializer, and any other kind returns
 * target unchanged as DisplayArgs.
 */
package app.runtime;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;
import com.urbanairship.android.layout.display.DisplayArgs;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class BannerIdProvider implements Function0 {
  public final Object target;
  public final int kind;

  public BannerIdProvider(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final Object invoke() {
    switch (kind) {
      // Java matches cases regardless of their order, so this default only catches kinds other
      // than 0, 1 and 2.
      default:
        DisplayArgs displayArgs = (DisplayArgs) target;
        return displayArgs;
      case 2:
        PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) target;
        GeneratedSerializer serializer = descriptor.generatedSerializer;
        KSerializer[] typeParams;
        ArrayList arrayList;
        // The assignment inside the condition runs only when a generated serializer exists; with
        // no serializer or a null array, arrayList stays null.
        if (serializer != null && (typeParams = serializer.typeParametersSerializers()) != null) {
          // Sized to the parameter count, so a serializer with two type parameters yields a
          // two-element list holding their descriptors in the same order.
          arrayList = new ArrayList(typeParams.length);
          for (KSerializer typeParam : typeParams) {
            arrayList.add(typeParam.getDescriptor());
          }
        } else {
          arrayList = null;
        }
        return Platform_commonKt.compactArray(arrayList);
      case 1:
        Scope scope = (Scope) target;
        StringQualifier qualifier = QualifiersKt.navigationRouterQualifier;
        // The qualifier selects the router bound under that name, and no definition parameters are
        // passed.
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
        return obj;
      case 0:
        DefaultAnalyticsCoordinator coordinator = (DefaultAnalyticsCoordinator) target;
        return ((AppConfigurationProviderImpl) coordinator.appConfigurationProvider).getTenantConfiguration().getBannerId();
    }
  }
}
