package app.screenfactory

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel
import com.caltano.platform.util.slog

class TenantLoginLambda(
    private val opType: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (opType) {
            // Only the type is set, with no default value.
            0 -> {
                (p1 as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            1 ->
                (p1 as FirebaseMagicLinkLoginViewModelState).copy(
                    event = null,
                )
            // This is a positional copy: the first argument clears the error inside commonState, and
            // the second sets the next parameter to null.
            2 ->
                (p1 as DefaultTenantLoginViewModel.TenantLoginModelState).copy(
                    p1.commonState.copy(error = null),
                    null,
                )
            else -> slog.v { "Tapped 'Horizontal Info Fill'" }
        }
}
