/*
 * Koin definition that builds the DefaultApi service client. It takes the base URL from the
 * service environment configuration and resolves the SwiftlyHttpClient and ErrorHandler from the
 * same scope.
 */
package app.koin.auth;

import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.data.network.ErrorHandler;
import com.caltano.platform.net.client.SwiftlyHttpClient;
import com.caltano.platform.swiftlyservice.consumer.api.DefaultApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefaultApiFactory implements Function2 {
    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder it = (ParametersHolder) paramsArg;
        // The base URL is read each time this definition runs, so the environment configuration
        // must be ready before the first DefaultApi is requested.
        String baseUrl = ((AppConfigurationProviderImpl) (AppConfigurationProvider) scope.get(androidx.appcompat.widget.a_2.b(scope, "$this$single", it, "it", AppConfigurationProvider.class), null, null)).getServiceEnvironmentConfiguration().getBaseUrl();
        SwiftlyHttpClient client = (SwiftlyHttpClient) scope.get(Reflection.getOrCreateKotlinClass(SwiftlyHttpClient.class), null, null);
        ErrorHandler handler = (ErrorHandler) scope.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null);
        // Argument positions must match DefaultApi's constructor: the client is second, the error
        // handler fourth and the base URL fifth.
        return new DefaultApi(null, client, true, handler, baseUrl, false, 32, null);
    }
}
