/*
 * Builds an AndroidSwiftlyStringProvider from the captured module provider's context for kind 0,
 * ignoring both arguments; any other kind throws IllegalArgumentException naming the kind.
 */
package di

import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.koin.AndroidSwiftlyStringProviderModuleProvider

// [kind] selects the function that runs; only kind 0 is in the build.
class StringProviderModuleFunction(
    private val captured: Any,
    private val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                val provider = captured as AndroidSwiftlyStringProviderModuleProvider
                return AndroidSwiftlyStringProvider(provider.context)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
