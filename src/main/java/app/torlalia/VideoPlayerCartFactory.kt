package app.torlalia

import com.caltano.platform.di.interactorDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import com.caltano.platform.domain.cart.impl.DefaultCartRepository
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * caseIndex picks the role: 0 built the video view model and 1 rendered the stepper preview (both
 * not in the build); any other value builds the cart interactor. Argument types follow the index,
 * and a mismatch throws ClassCastException at the cast.
 */
public class VideoPlayerCartFactory(public val caseIndex: Int) : Function2<Any?, Any?, Any> {
    public override fun invoke(first: Any?, second: Any?): Any {
        when (caseIndex) {
            0 -> error("caseIndex 0: the brand page's video model (DefaultBriveTecPageVideoViewModel, VideoPlayerViewModel) is not in the build")
            1 -> error("caseIndex 1: the stepper preview (SwiftlyStepperPreview) is not in the build")
            else -> {
                val scope: Scope = first as Scope
                val interactor: DefaultCartInteractor
                val configurationProvider: AppConfigurationProvider = scope.get<AppConfigurationProvider>()
                // Uses the interactor dispatcher, not the view model dispatcher.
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
