/*
 * Sets or derives a value chosen by caseIndex and returns it. Case 0 writes the captured string
 * into the Ktor UserAgent config and returns Unit. Case 1 returns a copy of a force-update model
 * state whose arguments come from the captured arguments' updateInfo. Any other case returns a
 * copy of a radio state whose selection is built from the captured toggle model's layout info.
 */
package app.http

import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateArguments
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateModelState
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.model.RadioInputToggleLayoutModel
import com.urbanairship.android.layout.info.RadioInputToggleLayoutInfo
import io.ktor.client.plugins.UserAgent

internal class UserAgentLambda(private val captured: Any?, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val agent = captured as String
                (p1 as UserAgent.Config).agent = agent
                Unit
            }
            1 -> {
                val arguments = captured as ForceUpdateArguments
                (p1 as ForceUpdateModelState).
                copy(arguments = arguments.updateInfo)
            }
            else -> {
                val it = captured as RadioInputToggleLayoutModel
                val info = it.a as RadioInputToggleLayoutInfo
                (p1 as State.Radio).
                copy(
                    selected = State.Radio.Selected(info.a.a, info.h, info.f),
                )
            }
        }
    }
}
