/*
 * Runs one of two captured actions chosen by kind. Kind 0 produces a challenge-details state
 * carrying the captured challenge and its progress status. Any other kind inserts the captured
 * preference row through the DAO, using the connection passed in. Each case casts target, argument
 * and p1 to fixed types, so a mismatched capture fails with a cast error.
 */
package app.lambdas.loyalty

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState
import com.caltano.platform.ui.loyalty.challenges.details.DefaultChallengeDetailsViewModel
import com.caltano.platform.ui.loyalty.challenges.model.toChallengeProgressStatus
import com.urbanairship.PreferenceData
import com.urbanairship.PreferenceDataDao_Impl

class CapturingLambda(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val self = target as DefaultChallengeDetailsViewModel
                val challenge = argument as Challenge
                val state = p1 as ChallengeDetailsModelState
                // The update is based on the view model's current state, not on the passed one.
                val modelState = self.modelState as ChallengeDetailsModelState
                modelState.copy(
                    challenge = challenge,
                    progressStatus = challenge.status.toChallengeProgressStatus(),
                )
            }
            else -> {
                val preferenceDao = target as PreferenceDataDao_Impl
                val preference = argument as PreferenceData
                val connection = p1 as SQLiteConnection
                preferenceDao.b.insert(connection, preference)
                // The insert result is discarded, and the lambda returns Unit.
                Unit
            }
        }
    }
}
