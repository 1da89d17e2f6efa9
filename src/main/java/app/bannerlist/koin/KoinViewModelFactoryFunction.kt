/*
 * Provides two-argument callbacks chosen by caseIndex. Cases 0 to 2 act as Koin definitions: they
 * take a Scope and a ParametersHolder, and they never read the parameters. Cases 0 and 2 wrap a
 * shared view model resolved from the scope in its Android class, and case 1 builds a new badge
 * channel. Every other index treats its arguments as a Composer and an Int and draws a preview.
 */
package app.bannerlist.koin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydirectionsbutton.SwiftlyDirectionsButtonPreview
import com.caltano.platform.feature.bannerlist.presentation.AndroidBannerListViewModel
import com.caltano.platform.feature.bannerlist.presentation.BannerListViewModel
import com.caltano.platform.flyers.presentation.fullscreen.AndroidFullscreenFlyerViewModel
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerViewModel
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Cases 0 and 2 call get on the scope. BannerListViewModel or FullscreenFlyerViewModel must
 * therefore be registered in the same Koin graph, or the call throws.
 */
class KoinViewModelFactoryFunction(val caseIndex: Int, marker: Byte) :
    Function2<Any, Any, Any?> {

    // The single-argument form always selects the preview callback, whatever it is given.
    constructor(index: Int) : this(3, 0)

    override fun invoke(p1: Any, p2: Any): Any? {
        return when (caseIndex) {
            0 -> {
                val `$this$viewModel`: Scope = (p1 as Scope)
                val it: ParametersHolder =
                    (p2 as ParametersHolder)
                AndroidBannerListViewModel(`$this$viewModel`.get<BannerListViewModel>() )
            }

            1 -> {
                val `$this$single`: Scope = (p1 as Scope)
                val it: ParametersHolder =
                    (p2 as ParametersHolder)
                // Each call makes a new channel. BannerListModuleFunction registers this case as
                // single, so Koin calls it once.
                DefaultBadgeNotificationChannel()
            }
            2 -> {
                val `$this$viewModel`: Scope = (p1 as Scope)
                val it: ParametersHolder =
                    (p2 as ParametersHolder)
                AndroidFullscreenFlyerViewModel(`$this$viewModel`.get<FullscreenFlyerViewModel>() )
            }
            else -> {
                val composer: Composer = (p1 as Composer)
                // The cast throws unless p2 is an Int. The flags passed on below come from
                // updateChangedFlags(1).
                p2 as Int
                // Re-runs the preview with the forced-recompose flag set
                val preview: @Composable () -> Unit = { SwiftlyDirectionsButtonPreview() }
                @Suppress("UNCHECKED_CAST")
                (preview as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
