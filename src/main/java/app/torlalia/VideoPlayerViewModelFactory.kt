/*
 * Supplies the Koin definition that wraps the container's video player view model in its Android
 * counterpart for BriveTecModule's factory.
 */
package app.torlalia

import com.caltano.platform.ui.brandlandingpage.presentation.AndroidVideoPlayerViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val videoPlayerViewModelFactory: Scope.(ParametersHolder) -> AndroidVideoPlayerViewModel = {
   AndroidVideoPlayerViewModel(get<VideoPlayerViewModel>())
}
