/*
 * Kind 0 marks a code-verification state as verifying and kind 1 marks a scanner state as
 * scanning, each by returning a copy. Any other kind only checks for a String and returns Unit.
 */
package app.state.reducers2

import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.feature.scan.presentation.scanner.ScannerModelState

class VerificationStateReducer(
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(s: Any?): Any? = when (kind) {
        0 -> (s as CodeVerificationModelState).copy(
            isVerifying = true,
        )
        1 -> (s as ScannerModelState).copy(isScanning = true)
        else -> { s as String; Unit }
    }
}
