/*
 * Stands in for four capture-free lambdas chosen by caseIndex. Case 0 resets the wallet state's
 * selected tab to index 0, case 1 passes a JSON map entry to JsonObject.a, case 2 builds redeemed
 * coupon card content from a string through fromValue, and any other index registers two
 * definitions in a Koin module.
 */
package actions

import com.caltano.platform.domain.federatedcontent.impl.DefaultFederatedContentInteractor
import com.caltano.platform.domain.federatedcontent.impl.DefaultFederatedContentRepository
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.loyalty.wallet.WalletModelState
import app.identity.navigation.FederatedInteractorFactory
import federatedcontent.FederatedRepositoryFactory
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.koin.core.module.Module

class MiscModuleFunction(
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> run {
            val p = p1 as WalletModelState
            p.copy(selectedTabIndex = 0)
        }
        1 -> run {
            val p = p1 as Map.Entry<String, JsonElement>
            JsonObject.a(p)
        }
        2 -> run {
            val p = p1 as String
            SwiftlyHCouponCardViewState.Content.Redeemed.fromValue(p)
        }
        else -> run {
            val p = p1 as Module
            // Both registrations use Koin single, so each type is built once per Koin container
            // when first resolved and then reused.
            p.single<DefaultFederatedContentInteractor>(definition = FederatedInteractorFactory(1))
            p.single<DefaultFederatedContentRepository>(definition = FederatedRepositoryFactory())
            Unit
        }
    }
}
