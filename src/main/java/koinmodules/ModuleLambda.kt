package koinmodules

import com.caltano.platform.compose.order.navigation.OrderNavigationContextConfig
import com.caltano.platform.framework.compose.koin.intoSetSingle
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import org.koin.core.module.Module

/** Registers the order navigation context config as a singleton in the shared config set. */
internal val orderNavigationModule: Module.() -> Unit = {
    intoSetSingle<OrderNavigationContextConfig>()
}

/**
 * No-op text callback for parameters that require one but need no action.
 */
internal val ignoreText: (String) -> Unit = { _: String -> }

/**
 * Builds share sheet state from text without presenting it.
 */
internal val createShareSheet = { text: String ->
    SwiftlyRowViewState.ShareSheet.fromText(text)
}
