/*
 * Kind picks one of three jobs: building a DefaultChallengesRepository from a remote and an
 * in-memory local data source in a Koin scope, emitting a full-size LazyColumn from a composer and
 * change mask, or registering a phone number for SMS on the Airship contact. Both invoke arguments
 * change type with kind, and a mismatch fails at the cast. Only the repository branch returns an
 * object; the other two return Unit.
 */
package app.loyalty.di

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lanrarel.demo.BareTextInputTrailingAction
import com.caltano.platform.data.loyalty.challenges.DefaultChallengesRemoteDataSource
import com.caltano.platform.data.loyalty.challenges.InMemoryChallengesLocalDataSource
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesRepository
import com.urbanairship.Airship
import com.urbanairship.contacts.SmsRegistrationOptions
import org.koin.core.scope.Scope

/**
 * Three-purpose function object selected by [kind]:
 * - `0`: Koin `single` definition that builds [DefaultChallengesRepository] from the remote
 *   and in-memory local data sources.
 * - `1`: composes a full-size [LazyColumn] whose content lambda is remembered once.
 * - otherwise: registers an SMS number with the Airship contact.
 */
class ChallengesRepositoryDefinition(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = first as Scope
                DefaultChallengesRepository(
                    scope.get<DefaultChallengesRemoteDataSource>(),
                    scope.get<InMemoryChallengesLocalDataSource>(),
                )
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                // With changed = 0 or 1, the low two bits are not 2, so true is passed and the
                // list is emitted. With changed = 2, false is passed with flag 0, and
                // shouldExecute decides.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var content = composer.rememberedValue()
                    // The content lambda is created on the first composition only and stored as a
                    // remembered value, so later recompositions reuse that instance instead of
                    // allocating a new one.
                    if (content == Composer.Empty) {
                        content = BareTextInputTrailingAction(0)
                        composer.updateRememberedValue(content)
                    }
                    @Suppress("UNCHECKED_CAST")
                    LazyColumn(
                        Modifier.fillMaxSize(), null, null, null, null, null, false, null,
                        content as LazyListScope.() -> Unit, composer, 805306374, 510,
                    )
                } else {
                    // Skipping keeps the list emitted by the previous composition.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val msisdn = first as String
                val options = second as SmsRegistrationOptions
                // The number is passed as given; this branch does no formatting or checks before
                // the Airship call.
                Airship.contact.registerSms(msisdn, options)
                Unit
            }
        }
}
