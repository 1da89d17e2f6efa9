/*
 * Koin definition that satisfies TokenOverrideDataSource by looking up SettingsLocalDataSource in
 * the scope and returning it as that interface.
 */
package app.koin.auth;

import com.caltano.platform.data.auth.SettingsLocalDataSource;
import com.caltano.platform.data.auth.TokenOverrideDataSource;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsTokenOverrideFactory implements Function2 {
    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder it = (ParametersHolder) paramsArg;
        // Throws ClassCastException if the registered settings source does not implement
        // TokenOverrideDataSource.
        return (TokenOverrideDataSource) scope.get(androidx.appcompat.widget.a_2.b(scope, "$this$single", it, "it", SettingsLocalDataSource.class), null, null);
    }
}
