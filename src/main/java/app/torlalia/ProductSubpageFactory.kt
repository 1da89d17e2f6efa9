/*
 * Supplies the Koin definition that wraps the resolved product subpage view model in its Android
 * counterpart, and a composable that renders sample filter content in a lazy column.
 */
package app.torlalia

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecProductSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.lanrarel.demo.SingleChoiceFilterSampleContent

internal val productSubpageFactory: Scope.(ParametersHolder) -> AndroidBriveTecProductSubpageViewModel = {
    AndroidBriveTecProductSubpageViewModel(get<BriveTecProductSubpageViewModel>())
}

// Full-size lazy column showing the single-choice filter sample.
@Composable
internal fun foo() {
    // remember keeps one content instance across recompositions, so a new one is not constructed
    // each time.
    val content = remember { SingleChoiceFilterSampleContent() }

    // LazyColumn invokes the content object as its list builder.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = content
    )
}
