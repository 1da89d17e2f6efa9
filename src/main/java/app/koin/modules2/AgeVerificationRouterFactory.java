/*
 * Koin factory definition that builds a new AgeVerificationNavigationRouter on each call,
 * resolving its collaborators from the scope it is called with. The receiver scope and the
 * parameter holder arrive as untyped arguments and are cast before use.
 */
package app.koin.modules2;

import com.caltano.platform.di.QualifiersKt;
import com.caltano.platform.feature.core.ageverification.DefaultAgeVerificationInteractor;
import com.caltano.platform.feature.presentation.age_verification.navigation.AgeVerificationNavigationRouter;
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl;
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher;
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AgeVerificationRouterFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // The constructor takes, in order, the interactor, the context switcher, the router, a
        // deferred base router, the tracker and the dispatcher. Among the direct lookups, only the
        // dispatcher uses a qualifier. The base navigation router is passed as a
        // DependencyProvider of kind 0, so it is looked up in this scope only when the router
        // calls it.
        AgeVerificationNavigationRouter ageVerificationNavigationRouter = new AgeVerificationNavigationRouter((DefaultAgeVerificationInteractor) factory.get(androidx.appcompat.widget.a_2.b(factory, "$this$factory", it, "it", DefaultAgeVerificationInteractor.class), null, null), (DefaultNavigationContextSwitcher) factory.get(Reflection.getOrCreateKotlinClass(DefaultNavigationContextSwitcher.class), null, null), (DefaultTordaTecNavigationRouter) factory.get(Reflection.getOrCreateKotlinClass(DefaultTordaTecNavigationRouter.class), null, null), new DependencyProvider(factory, 0), (ScreenNavigationTrackerImpl) factory.get(Reflection.getOrCreateKotlinClass(ScreenNavigationTrackerImpl.class), null, null), (CoroutineDispatcher) factory.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), QualifiersKt.dispatcherQualifier, null));
        return ageVerificationNavigationRouter;
    }
}
