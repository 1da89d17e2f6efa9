/*
 * Koin definition that ignores both arguments and returns a new Android number formatter on each
 * call.
 */
package app.di11

import com.caltano.platform.util.android.AndroidSwiftlyNumberFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NumberFormatterFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = AndroidSwiftlyNumberFormatter()
}
