/*
 * Single-argument callback that, by its integer code, sets up a string navigation argument with a
 * default, replaces the magic link login state's error message with a common error string, or
 * hands configuration state updates to the debug menu view model.
 */
package app.screenfactory

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.DefaultFirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.resources.Strings

class MagicLinkLambda(
    val extraData: Any,
    val opType: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (opType) {
            0 -> {
                (p1 as NavArgumentBuilder).apply {
                    type = NavType.StringType
                    // extraData must hold a String in this mode; it becomes the argument's
                    // default.
                    defaultValue = extraData as String
                }
                Unit
            }
            1 ->
                (p1 as FirebaseMagicLinkLoginViewModelState).copy(
                    errorMessage =
                        (extraData as DefaultFirebaseMagicLinkLoginViewModel)
                            .dependencies
                            .stringProvider
                            .string(Strings.common_error),
                )
            else -> DefaultMutableConfigurationViewModel.updateConfigurationState(
                extraData as DefaultMutableConfigurationViewModel,
                p1 as DefaultMutableConfigurationViewModel.MutableConfigurationState,
            )
        }
}
