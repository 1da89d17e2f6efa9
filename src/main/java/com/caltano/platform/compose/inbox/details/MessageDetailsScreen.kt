/*
 * Shows one inbox message. The view model, the router and the message id, wrapped as details
 * arguments, go to the shared screen wrapper, which hands a view state to the content lambda. From
 * that state the screen draws a bold title, then an optional error text, then an optional web view
 * of the body.
 */
package com.caltano.platform.compose.inbox.details

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.feature.inbox.presentation.details.AndroidMessageDetailsViewModel
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

/** One inbox message: its title over its body. */
@Composable
fun MessageDetailsScreen(viewModel: AndroidMessageDetailsViewModel, messageId: String, router: BaseNavigationRouter) {
    // The id is wrapped in fresh arguments on every composition; the content reads only the view
    // state it is handed.
    SwiftlyScreen(viewModel, MessageDetailsArguments(messageId), router) { viewState ->
        Text(viewState.title, Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
        // The error text and the web view are each drawn only when non-null, so both can appear
        // together, with the error first.
        viewState.errorText?.let { Text(it, Modifier.padding(16.dp)) }
        viewState.webViewState?.let { SwiftlyWebView(it) }
    }
}
