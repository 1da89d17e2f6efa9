/*
 * Runs one of two actions chosen by the selector, both using the object captured at construction.
 * Selector 0 treats that object as an AndroidCodeVerificationViewModel and forwards the string
 * input as an OnCodeChanged intent. Any other selector reads fifteen lambdas from a captured
 * BriveTecPageRecipeArguments and returns a copy of the input BriveTecPageRecipeModelState that
 * carries them. A captured object or input of the wrong type for the chosen branch throws
 * ClassCastException when invoked, not at construction.
 */
package app.compose.identity

import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationIntent
import com.caltano.platform.ui.brandlandingpage.presentation.recipe.BriveTecPageRecipeArguments
import com.caltano.platform.ui.brandlandingpage.presentation.recipe.BriveTecPageRecipeModelState

class CodeChangeAndStateCopier(
    private val captured: Any,
    private val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (selector) {
            0 -> {
                // The captured object is cast on every call, so one instance can serve either
                // branch as long as its selector matches the captured type.
                val viewModel = captured as AndroidCodeVerificationViewModel
                val code = value as String
                viewModel.onIntent(CodeVerificationIntent.OnCodeChanged(code))
                // Returning Unit keeps this branch within the (Any?) -> Any? signature.
                Unit
            }
            else -> {
                // The local shadows the field with its cast form, and all lambdas are read before
                // the input is cast, so a wrong captured type fails before the state is touched.
                val captured = captured as BriveTecPageRecipeArguments
                val lambda0 = captured.lambda0
                val lambda1 = captured.lambda1
                val lambda2 = captured.lambda2
                val lambda3 = captured.lambda3
                val lambda4 = captured.lambda4
                val lambda5 = captured.lambda5
                val lambda6 = captured.lambda6
                val lambda7 = captured.lambda7
                val lambda8 = captured.lambda8
                val lambda9 = captured.lambda9
                val lambda10 = captured.lambda10
                val lambda11 = captured.lambda11
                val lambda12 = captured.lambda12
                val lambda13 = captured.lambda13
                val lambda14 = captured.lambda14
                val state = value as BriveTecPageRecipeModelState
                // Every field but the first is taken from the recipe arguments
                state.copy(lambda0 = lambda0, lambda1 = lambda1, lambda2 = lambda2, lambda3 = lambda3, lambda4 = lambda4, lambda5 = lambda5, lambda6 = lambda6, lambda7 = lambda7, lambda8 = lambda8, lambda9 = lambda9, lambda10 = lambda10, lambda11 = lambda11, lambda12 = lambda12, lambda13 = lambda13, lambda14 = lambda14)
            }
        }
}
