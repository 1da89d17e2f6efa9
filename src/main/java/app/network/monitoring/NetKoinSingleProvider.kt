package app.network.monitoring

import com.caltano.platform.framework.net.koin.AndroidFrameworkNetKoinModuleProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition that hands out the instance held by the module provider.
internal class NetKoinSingleProvider(
    private val provider: AndroidFrameworkNetKoinModuleProvider,
) : (Scope, ParametersHolder) -> Any? {
    /**
     * Scope and parameters are ignored; every resolution returns provider.instance as it is at
     * call time.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? = provider.instance
}
