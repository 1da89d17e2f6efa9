/*
 * Groups three function objects. One sets up a string navigation argument that defaults to the
 * force update's version. One moves the code expiration to one minute after the view model's
 * current time. One copies the scanner id from the scanner arguments into scanner state.
 */
package app.forceupdate.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.feature.scan.presentation.scanner.ScannerArguments
import com.caltano.platform.feature.scan.presentation.scanner.ScannerModelState

internal class ForceUpdateVersionNavArgLambda(
    private val forceUpdate: ForceUpdate,
) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.defaultValue = forceUpdate.version
    }
}

internal class CodeExpirationUpdate(
    private val viewModel: DefaultCodeVerificationViewModel,
) : Function1<CodeVerificationModelState, CodeVerificationModelState> {
    /**
     * The clock is read on each call, so every application sets a new deadline. For example, a
     * currentTimeMillis of 1_000_000 gives 1_060_000.
     */
    override fun invoke(state: CodeVerificationModelState): CodeVerificationModelState {
        // One minute from now.
        return state.copy(
            codeExpirationTimestampUtc = viewModel.systemTimeProvider.currentTimeMillis() + 60000L,
        )
    }
}

internal class ScannerIdUpdate(
    private val arguments: ScannerArguments,
) : (ScannerModelState) -> ScannerModelState {
    override fun invoke(state: ScannerModelState): ScannerModelState {
        // Only scannerId is replaced, and the value comes from the arguments captured at
        // construction, not from the incoming state.
        return state.copy(scannerId = arguments.scannerId)
    }
}
