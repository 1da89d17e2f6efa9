package app.torlalia

import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper.SwiftlyStepperPreview
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.di.interactorDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import com.caltano.platform.domain.cart.impl.DefaultCartRepository
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.brandlandingpage.presentation.video.DefaultBriveTecPageVideoViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerViewModel
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * caseIndex picks the role: 0 builds the video view model, 1 renders the stepper preview, and any
 * other value builds the cart interactor. Argument types follow the index, and a mismatch throws
 * ClassCastException at the cast.
 */
public class VideoPlayerCartFactory(public val caseIndex: Int) : Function2<Any?, Any?, Any> {
    public override fun invoke(first: Any?, second: Any?): Any {
        when (caseIndex) {
            0 -> {
                val scope: Scope = first as Scope
                val viewModel: DefaultBriveTecPageVideoViewModel
                val dispatcher: CoroutineDispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
                val dependencies: ViewModelDependencies = scope.get<ViewModelDependencies>()
                val videoPlayerViewModel: VideoPlayerViewModel = scope.get<VideoPlayerViewModel>()
                viewModel = DefaultBriveTecPageVideoViewModel(dispatcher, dependencies, videoPlayerViewModel)
                return viewModel
            }
            1 -> {
                val composer: Composer = first as Composer
                // changed = 2 makes the second shouldExecute argument false; changed = 0 or 3
                // makes it true.
                val changed: Int = second as Int
                // Renders the preview unless the composer may skip this group
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    SwiftlyStepperPreview(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                // Returns Unit so this branch still fits the Any result type.
                return Unit
            }
            else -> {
                val scope: Scope = first as Scope
                val interactor: DefaultCartInteractor
                val configurationProvider: AppConfigurationProvider = scope.get<AppConfigurationProvider>()
                // Uses the interactor dispatcher, not the view model dispatcher used in branch 0.
                val dispatcher: CoroutineDispatcher = scope.get<CoroutineDispatcher>(interactorDispatcherQualifier)
                val repository: DefaultCartRepository = scope.get<DefaultCartRepository>()
                val badgeChannel: DefaultBadgeNotificationChannel = scope.get<DefaultBadgeNotificationChannel>()
                val logger: DefaultSwiftlyLogger = scope.get<DefaultSwiftlyLogger>()
                val sessionInteractor: DefaultSessionInteractor = scope.get<DefaultSessionInteractor>()
                // The session interactor is passed before the badge channel although it is looked
                // up after it; keep the constructor's order.
                interactor = DefaultCartInteractor(configurationProvider, dispatcher, repository, sessionInteractor, badgeChannel, logger)
                return interactor
            }
        }
    }
}
