package gardezo

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.flyers.presentation.api.FullscreenFlyerStartEvent.FlyerFullscreenStartEvent
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.bralevo.DefaultBraleVoViewModel
import com.caltano.platform.ui.loyalty.wallet.toStatefulClippableOffer

/**
 * One function type serves three unrelated jobs chosen by kind. Target and input must match that
 * kind's casts, or a ClassCastException is thrown.
 */
internal class BraleVoMultiFunction(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        // Builds a stateful clippable offer from a rebate, using the current offer context and the
        // configured expiry date format.
        0 -> (target as DefaultBraleVoViewModel).run {
            val rebate = input as Rebate
            val viewModelDependencies: ViewModelDependencies = dependencies
            rebate.toStatefulClippableOffer(
                false,
                viewModelDependencies.offerContext.value,
                (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                    .loyaltyConfiguration.rebatesConfiguration.expiryDateFormat,
            )
        }
        1 -> {
            CoreTextFieldSemanticsModifierNode.a(
                target as CoreTextFieldSemanticsModifierNode,
                input as AnnotatedString,
            )
            // Always reports true, whatever the call did.
            true
        }
        else -> {
            val event = target as FlyerFullscreenStartEvent
            val builder = input as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.a.b = true
            builder.defaultValue = event.startArgument
            Unit
        }
    }
}
