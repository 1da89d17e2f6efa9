/*
 * Zero-argument function whose behaviour is chosen by an integer kind fixed at construction,
 * acting on one untyped target. Kind 0 treats the target as a Koin Scope and looks up the
 * qualified navigation router on demand. Every other kind treats the target as a
 * PolymorphicSerializer and builds its descriptor. A target of the wrong type for its kind fails
 * with ClassCastException at invoke, not at construction.
 */
package app.koin.modules2;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import dm.ValtaRiaKoinModuleLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import org.koin.core.scope.Scope;

public final class DependencyProvider implements Function0 {
    public final int kind;
    public final Object target;

    public DependencyProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so each invoke repeats the scope lookup or rebuilds the descriptor.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Resolves the qualified navigation router from the Koin scope
                Scope scope = (Scope) obj;
                return (BaseNavigationRouter) scope.get(Reflection.getOrCreateKotlinClass(BaseNavigationRouter.class), QualifiersKt.navigationRouterQualifier, null);
            default:
                // Builds the open polymorphic descriptor bound to the serializer's base class
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) obj;
                // The descriptor has the fixed name, the open polymorphic kind and no type
                // parameters; withContext then attaches the serializer's base class to it.
                return ContextAwareKt.withContext(SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new ValtaRiaKoinModuleLambda(polymorphicSerializer, 1)), polymorphicSerializer.getBaseClass());
        }
    }
}
