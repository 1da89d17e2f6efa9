/*
 * Groups the brand landing page view models into one Koin module, wiring three of them through
 * factory lambdas declared in the other files of this package.
 */
package app.torlalia

import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecPageScreenViewModel
import com.caltano.platform.ui.cashback.claim.ClaimState
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState
import org.koin.dsl.module

val BriveTecModule = module {
    factory { AndroidBriveTecPageScreenViewModel(get()) }
    // Factory definitions create a new instance on every resolution.
    factory(definition = couponSubpageViewModelFactory)
    factory(definition = productSubpageFactory)
    factory(definition = videoPlayerViewModelFactory)
}

// Marks a claim as successfully filed.
internal val claimSuccessUpdate: (FileAClaimModelState) -> FileAClaimModelState = {
    it.copy(claimState = ClaimState.Success)
}
