/*
 * Picks one of three computations by kind. Kind 0 reads the site id from tenant configuration,
 * kind 1 resolves the alternate navigation router from a Koin scope, and every other kind computes
 * a hash code for a generated serial descriptor.
 */
package app.runtime;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class SiteIdProvider implements Function0 {
  public final Object target;
  public final int kind;

  public SiteIdProvider(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final Object invoke() {
    switch (kind) {
      default:
        PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) target;
        // getValue forces the Lazy on first use, so its SerialDescriptor array is built once and
        // reused by later hash computations.
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, (SerialDescriptor[]) ((Lazy) descriptor.j).getValue());
      case 0:
        DefaultAnalyticsCoordinator coordinator = (DefaultAnalyticsCoordinator) target;
        return ((AppConfigurationProviderImpl) coordinator.appConfigurationProvider).getTenantConfiguration().getSiteId();
      case 1:
        Scope scope = (Scope) target;
        StringQualifier qualifier = QualifiersKt.alternateNavigationRouterQualifier;
        // Differs from the banner provider's case 1 only in the qualifier, so the two resolve
        // separately bound routers.
        Object obj = scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), qualifier, null);
        return obj;
    }
  }
}
