/*
 * Builds objects from a Koin Scope according to the fixed caseIndex. Index 0 creates the account
 * settings orchestrator from a section builder and a view state converter, and every other index
 * wraps the resolved coupon details view model in its Android class. The parameters holder is
 * never read.
 */
package app.di10

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountSettingsOrchestrator
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.ViewStateConverter
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.SectionBuilder
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountSettingsCouponDefinitions(val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> { override fun invoke(p1: Scope, p2: ParametersHolder): Any { return when(caseIndex) {
  0 -> AccountSettingsOrchestrator(p1.get(SectionBuilder::class, null, null),p1.get(
      ViewStateConverter::class, null, null))
  else -> AndroidCouponDetailsViewModel(p1.get(CouponDetailsViewModel::class, null, null))
} } }
