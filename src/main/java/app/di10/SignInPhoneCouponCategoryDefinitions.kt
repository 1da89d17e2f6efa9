/*
 * Chooses by the fixed caseIndex among three bodies of an untyped two-argument function. Index 0
 * resolves ten dependencies from the Koin Scope in p1 and builds the phone sign-in view model.
 * Index 1 wraps the coupon category composite view model, and any other index passes both
 * arguments on as strings. Each branch casts p1 and p2 itself, so passing a Scope where strings
 * are expected, or the reverse, throws a ClassCastException.
 */
package app.di10

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.coupons.category.AndroidCouponCategoryCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryCompositeViewModel
import com.caltano.platform.util.phone.DefaultPhoneValidator
import com.caltano.platform.util.phone.PhoneInputNormalizer

import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.scope.Scope

class SignInPhoneCouponCategoryDefinitions(val caseIndex: Int) : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? { return when(caseIndex) {
  0 -> { val scope = p1 as Scope
  val phoneAuthInteractor: FirebasePhoneAuthInteractor = scope.get(FirebasePhoneAuthInteractor::class, null, null)
  val validator: DefaultPhoneValidator = scope.get(DefaultPhoneValidator::class, null, null)
  // The dispatcher is the only dependency looked up with a qualifier; the rest resolve by type
  // alone, so each must be reachable from the scope by its type.
  val dispatcher: CoroutineDispatcher = scope.get(CoroutineDispatcher::class, dispatcherQualifier, null)
  val dependencies: ViewModelDependencies = scope.get(ViewModelDependencies::class, null, null)
  val sessionInteractor: DefaultSessionInteractor = scope.get(DefaultSessionInteractor::class, null, null)
  val shopperAccountInteractor: ShopperAccountInteractor = scope.get(ShopperAccountInteractor::class, null, null)
  val permissionController: MobileSwiftlyPermissionController = scope.get(
      MobileSwiftlyPermissionController::class, null, null)
  val authenticator: AndroidFirebaseAuthenticator = scope.get(AndroidFirebaseAuthenticator::class, null, null)
  val settingsInteractor: DefaultSettingsInteractor = scope.get(DefaultSettingsInteractor::class, null, null)
  val normalizer: PhoneInputNormalizer = scope.get(PhoneInputNormalizer::class, null, null)
  // The constructor takes its arguments positionally, in an order different from the lookups
  // above. Dependencies follows the session interactor, and the permission controller precedes the
  // shopper account interactor, so reordering either list must keep this call matching the
  // constructor.
  DefaultSignInWithPhoneViewModel(phoneAuthInteractor, validator, dispatcher, sessionInteractor, dependencies,
      permissionController, shopperAccountInteractor, authenticator, settingsInteractor, normalizer) }
  1 -> AndroidCouponCategoryCompositeViewModel((p1 as Scope).get(
      CouponCategoryCompositeViewModel::class, null, null))
  else -> SwiftlyAdPlacementViewState.Interstitial.ignoreSuccessInitAlt(p1 as String,
      p2 as String)
} } }
