package app.navigation.destinations

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState
import com.caltano.platform.util.slog

/**
 * Arity picks the branch. Each branch casts p1 to the type it expects, so a mismatched argument
 * throws ClassCastException.
 */
class ModelStateCopyLambda(val arity: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                Unit
            }

            1 -> {
                p1 as FulfillmentStoreSearchScreenModelState
                // copy builds a new state with loading cleared and leaves the input unchanged.
                p1.copy(
                    isLoading = false,
                )
            }

            2 -> {
                p1 as UpdateShopperAccountModelState
                // Only the error message is cleared. Other fields keep their values.
                p1.copy(errorMessage = null)
            }

            else -> {
                p1 as String
                slog.d {
                    "SwiftlyCircularCore 'Minimal Add' Add To List Button Action"
                }
            }
        }
    }
}
