/*
 * Declares a Koin module that builds an AccountSectionRegistry on request, and a composable that
 * renders a full-size LazyColumn.
 */
package app.di10

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import columncontent.ColumnContentLambdas
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountSectionRegistry
import org.koin.dsl.module

val accountSectionModule = module {
    // Account Section Registry
    factory<AccountSectionRegistry> {
        // As a factory, every resolution creates a new registry, so callers never share its state.
        AccountSectionRegistry()
    }
}

// Full-size lazy column whose items come from a remembered content lambda
val columnContentLazyColumn: @Composable () -> Unit = {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = remember { ColumnContentLambdas(2) }
    )
}
