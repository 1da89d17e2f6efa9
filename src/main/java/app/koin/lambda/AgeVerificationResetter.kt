/*
 * A callback whose behaviour is fixed by caseIndex: 0 clears the loading flag on a copied details
 * state, 1 flips whether the completed shopping list is expanded, 2 takes a String and returns
 * Unit, and any other index logs a tap.
 */
package app.koin.lambda

import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsModelState
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.DefaultCompletedShoppingListViewModel.CompletedShoppingListModelState
import com.caltano.platform.util.slog

class AgeVerificationResetter(
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
          val state = p1 as AgeVerificationDetailsModelState
          state.copy(isLoading = false)
        }
        1 -> {
          p1 as CompletedShoppingListModelState
          p1.copy(isExpanded = !p1.isExpanded)
        }
        2 -> {
          p1 as String
          Unit
        }
        else -> {
          p1 as String
          slog.d { "did tap" }
        }
      }
}
