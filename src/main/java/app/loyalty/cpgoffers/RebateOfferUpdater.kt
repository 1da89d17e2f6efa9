/*
 * Reduces a CPG offer details state for a loaded rebate by storing the rebate and an offer built
 * from it.
 */
package app.loyalty.cpgoffers

import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsModelState
import com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOfferDetailsViewModel
import com.caltano.platform.ui.loyalty.wallet.toStatefulClippableOffer

class RebateOfferUpdater(
    private val rebate: Rebate,
    private val model: DefaultCpgOfferDetailsViewModel
) : (CpgOfferDetailsModelState) -> CpgOfferDetailsModelState {
    override fun invoke(modelState: CpgOfferDetailsModelState): CpgOfferDetailsModelState {
        val formatter = with(model.dependencies) { formatters.dateTimeFormatter }
        val loyaltyConfiguration = with(model.dependencies) { appConfigurationProvider.loyaltyConfiguration }
        // The offer is built from the same rebate with the view model's date-time formatter and
        // the rebates expiry date format, so rebate and offer describe one item; all other state
        // fields are kept.
        return modelState.copy(
            rebate = rebate,
            offer = rebate.toStatefulClippableOffer(true, formatter, loyaltyConfiguration.rebatesConfiguration.expiryDateFormat)
        )
    }
}
