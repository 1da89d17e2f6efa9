/*
 * A Koin definition body that builds a result by kind: 0 gives an ad impressor and any other kind
 * wraps the messages view model. Each dependency is resolved from the given scope, and the
 * parameter holder is not read.
 */
package app.koin4

import com.caltano.platform.feature.inbox.presentation.messages.AndroidMessagesViewModel
import com.caltano.platform.feature.inbox.presentation.messages.MessagesViewModel
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageResolver
import com.caltano.platform.presentation.ads.DefaultAdImpressor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdAndMessagesDefinitions(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any? =
        when (kind) {
            0 -> DefaultAdImpressor(
                imageResolver = p1.get<AndroidImageResolver>(),
            )

            else -> AndroidMessagesViewModel(
                viewModel = p1.get<MessagesViewModel>(),
            )
        }
}
