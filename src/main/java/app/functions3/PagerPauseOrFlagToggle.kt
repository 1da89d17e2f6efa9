/*
 * Index 0 marks a pager state's media as paused, index 1 returns a new Flag with isEnabled
 * inverted (true becomes false), and any other index parses a link string into a settings state.
 */
package app.functions3

import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.valtaria.TordaTecSettingsState
import com.urbanairship.android.layout.environment.State.Pager

class PagerPauseOrFlagToggle(
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (index) {
        0 -> (it as Pager).copyWithMediaPaused(true)

        1 -> {
            val flag = it as Flag
            Flag(flag.id, flag.name, !flag.isEnabled)
        }

        else -> TordaTecSettingsState.fromLink(it as String)
    }
}
