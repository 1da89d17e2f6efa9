/*
 * Mode 0 is used when the class is built with no arguments, as SharedModuleInitializer does. It
 * resolves the dispatcherQualifier CoroutineDispatcher from the receiving Koin Scope and builds a
 * SlogTelemetryLogger. The Int constructor selects mode 1, which renders
 * SwiftlyChallengeRewardBadgeSampleScreen with the receiver as the Composer and returns Unit.
 */
package app.di4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlyChallengeRewardBadgeSampleScreen
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.framework.log.SlogTelemetryLogger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class TelemetryLoggerFactory : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    val mode: Int

    constructor() {
        mode = 0
    }

    /**
     * The variant value is ignored.
     */
    constructor(variant: Int) {
        mode = 1
    }

    override fun invoke(receiver: Any?, argument: Any?): Any? {
        return when (mode) {
            0 -> {
                val scope = receiver as Scope
                val dispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
                SlogTelemetryLogger(dispatcher)
            }
            else -> {
                SwiftlyChallengeRewardBadgeSampleScreen(updateChangedFlags(1), receiver as Composer)
                Unit
            }
        }
    }
}
