/*
 * Declares an empty LazyColumn preview and a Koin module that provides one shared config handler,
 * built with the qualified coroutine dispatcher.
 */
package app.lanrarel.demo

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.valtaria.AndroidValtaRiaConfigHandler
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module

val lazyColumnPreview: @Composable () -> Unit = {
    LazyColumn {}
}

val androidValtaRiaFactory = module {
    single {
        // A dispatcher must be registered under this qualifier, or resolving the handler fails.
        val dispatcher = get<CoroutineDispatcher>(qualifier = dispatcherQualifier)
        AndroidValtaRiaConfigHandler(ioDispatcher = dispatcher)
    }
}
