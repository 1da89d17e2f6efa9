/*
 * Runs one of four bodies chosen by kind: it maps a deals DTO, accepts a string, fills a lazy list
 * with two fixed items, or clears a welcome state's login request. The data-source constructor
 * always yields kind 0, and the public constructor takes any kind.
 */
package app.deals.mappers

import androidx.compose.foundation.lazy.LazyListIntervalContent
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyOnSaleForYouSampleScreenKt`
import com.caltano.platform.feature.deals.data.DefaultDealsRemoteDataSource
import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel.WelcomeModelState
import com.caltano.platform.swiftlyservice.loyalty.model.DealsDto

/** Shared function object; [kind] selects which lambda body runs. */
class DealsAndWelcomeLambda(
    val kind: Int,
) : Function1<Any?, Any?> {

    constructor(source: DefaultDealsRemoteDataSource) : this(0)

    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0, 1 or 2 reaches the else branch, which copies the state with
        // loginRequest set to null.
        return when (kind) {
            0 -> DefaultDealsRemoteDataSource.mapDealsDto(p1 as DealsDto)
            1 -> {
                // The string argument is ignored.
                p1 as String
                Unit
            }
            2 -> {
                val content = p1 as LazyListIntervalContent
                // Items are added in call order, so the lambda-1 item comes before the lambda-2
                // item.
                content.item(content = `ComposableSingletons$SwiftlyOnSaleForYouSampleScreenKt`.`lambda-1`)
                content.item(content = `ComposableSingletons$SwiftlyOnSaleForYouSampleScreenKt`.`lambda-2`)
                Unit
            }
            else -> (p1 as WelcomeModelState).copy(loginRequest = null)
        }
    }
}
