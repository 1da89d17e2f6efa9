/*
 * Depending on kind, a function object either builds a DefaultChallengesInteractor from four
 * dependencies resolved in a Koin scope or runs the OldSwiftlyCircularCorePreview composable. The
 * no-argument constructor picks the scope branch and the Int constructor picks the composer
 * branch, so the type invoke expects for its first argument follows from the constructor used. The
 * second argument is never read.
 */
package app.loyalty.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.OldSwiftlyCircularCorePreview
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesRepository
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Two-purpose function object selected by [kind]:
 * - `0`: Koin `factory` definition that builds [DefaultChallengesInteractor].
 * - otherwise: recomposes [OldSwiftlyCircularCorePreview] with the given composer.
 */
class ChallengesInteractorDefinition : (Any?, Any?) -> Any? {

    /**
     * Fixed at construction and read on every invoke: 0 takes the dependency branch, and any other
     * value takes the composable branch.
     */
    @JvmField
    val kind: Int

    constructor() {
        kind = 0
    }

    // The argument is ignored; this constructor always selects the preview variant.
    constructor(marker: Int) {
        kind = 1
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> {
                // The first argument must be a Scope here, or the cast throws ClassCastException.
                val scope = first as Scope
                val dispatcher = scope.get<CoroutineDispatcher>(qualifier = dispatcherQualifier)
                val challengesRepository = scope.get<DefaultChallengesRepository>()
                val sessionInteractor = scope.get<DefaultSessionInteractor>()
                val shopperAccountInteractor = scope.get<ShopperAccountInteractor>()
                DefaultChallengesInteractor(
                    dispatcher,
                    challengesRepository,
                    sessionInteractor,
                    shopperAccountInteractor,
                )
            }
            else -> {
                val composer = first as Composer
                // The first argument must be a Composer. The preview gets a changed mask built by
                // updateChangedFlags from 1, and Unit is returned because nothing is constructed.
                OldSwiftlyCircularCorePreview(composer, updateChangedFlags(1))
                Unit
            }
        }
}
