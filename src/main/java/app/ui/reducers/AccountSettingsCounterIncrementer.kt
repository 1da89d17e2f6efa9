/*
 * A callback whose behaviour is fixed by caseIndex: 0 returns a copy of the account settings state
 * with counter raised by one, 1 returns Unit for a String, and other indexes log a tap.
 */
package app.ui.reducers

import com.caltano.platform.feature.identity.presentation.accountsettings.DefaultAccountSettingsViewModel.AccountSettingsModelState
import com.caltano.platform.util.slog

class AccountSettingsCounterIncrementer(
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
          val state = p1 as AccountSettingsModelState
          state.copy(counter = state.counter + 1)
        }
        1 -> {
          p1 as String
          Unit
        }
        else -> {
          p1 as String
          slog.d { "did tap" }
        }
      }
}
