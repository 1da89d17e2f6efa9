/*
 * Dispatches on the fixed caseIndex to one of four bodies behind a single untyped two-argument
 * function. Indices 0 and 1 resolve dependencies from a Koin Scope passed as p1 and wrap them in
 * view models. Index 2 emits a lazy column when called with a Composer and an Int change mask, and
 * any other index passes both arguments on as strings. Each branch casts p1 and p2 to what it
 * needs, so passing the wrong kind for an index throws a ClassCastException.
 */
package app.di10

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.identity.presentation.accountsettings.DefaultAccountSettingsViewModel
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountSettingsOrchestrator
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuViewModel
import com.caltano.platform.util.phone.PhoneNumberFormatter

import app.compose.screens2.DispatchingLambda

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.scope.Scope

class AccountCouponMenuDefinitions(val caseIndex: Int) : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? { return when(caseIndex) {
  0 -> { val scope = p1 as Scope
  // Only the dispatcher is looked up with a qualifier; the other seven gets resolve by type alone.
  val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, dispatcherQualifier, null)
  val dependencies: ViewModelDependencies = scope.get(ViewModelDependencies::class, null, null)
  val shopperAccountInteractor: ShopperAccountInteractor = scope.get(ShopperAccountInteractor::class, null, null)
  val sessionInteractor: DefaultSessionInteractor = scope.get(DefaultSessionInteractor::class, null, null)
  val formatter: PhoneNumberFormatter = scope.get(PhoneNumberFormatter::class, null, null)
  val homeStoreInteractor: UserHomeStoreInteractor = scope.get(UserHomeStoreInteractor::class, null, null)
  val cartInteractor: CartInteractor = scope.get(CartInteractor::class, null, null)
  val orchestrator: AccountSettingsOrchestrator = scope.get(AccountSettingsOrchestrator::class, null, null)
  // Arguments are positional, so they follow the constructor's order rather than the order of the
  // lookups above: the home store interactor comes before the session interactor here.
  DefaultAccountSettingsViewModel(dispatcher, dependencies, shopperAccountInteractor, homeStoreInteractor,
      sessionInteractor, cartInteractor, formatter, orchestrator) }
  1 -> AndroidCouponsCategoriesMenuViewModel((p1 as Scope).get(
      CouponsCategoryMenuViewModel::class, null, null))
  2 -> { val composer = p1 as Composer
  val changed = p2 as Int
  // Infix and binds tighter than !=, so the first test is (changed and 3) != 2. A mask of 6 gives
  // 2 and fails it, while a mask of 1 passes with 1 as the second argument.
  val impl = composer as ComposerImpl
  // skip the body when nothing relevant changed since the last composition
  if (impl.shouldExecute(changed and 3 != 2, changed and 1)){ val modifier = SizeKt.c
  val start = Arrangement.Start
  val arrangement = Arrangement.spacedBy(SwiftlySpacing.columnItemSpacing)
  // The content lambda is created only on the first composition, when the slot holds
  // Composer.Empty, and is then read back, so later recompositions hand LazyColumn the same
  // instance.
  var content = impl.rememberedValue()
  if (content === Composer.Empty) { content = DispatchingLambda(2) .also {
          impl.updateRememberedValue(it)
      } }
  LazyDslKt.LazyColumn(modifier,null,null,arrangement,null,null,false,null,content as Function1<LazyListScope, Unit>,impl,805306374,494) }
  else impl.skipToGroupEnd()
  Unit }
  else -> SwiftlyAdPlacementViewState.Interstitial.ignoreSuccessInit(p1 as String, p2 as String)
} } }
