/*
 * Koin definition that returns a new DefaultUrlValidator from its no-argument constructor each
 * time it runs, without touching the scope or parameters.
 */
package app.di11

import com.caltano.platform.util.url.DefaultUrlValidator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UrlValidatorFactory : Function2<Scope, ParametersHolder, DefaultUrlValidator> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): DefaultUrlValidator {
        return DefaultUrlValidator()
    }

}
