package di

import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreview
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.koin.AndroidSwiftlyStringProviderModuleProvider

// [kind] selects which of the two merged functions runs.
class StringProviderModuleFunction(
    private val captured: Any,
    private val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        // Other kinds need first to be a Composer and second an Int, or the casts throw.
        when (kind) {
            // Kind 0 builds a new string provider from the module provider's context on every call
            // and ignores both arguments.
            0 -> {
                val provider = captured as AndroidSwiftlyStringProviderModuleProvider
                return AndroidSwiftlyStringProvider(provider.context)
            }
            else -> return FakeViewStatePreview(captured as ComposableViewStateFake, first as Composer, second as Int)
        }
    }
}
