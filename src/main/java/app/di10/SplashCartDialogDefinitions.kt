package app.di10

import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

import com.caltano.platform.cart.presentation.cart.AndroidCartViewModel
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButtonKt
import com.caltano.platform.compose.lanrarel.ui.SampleDialogType
import com.caltano.platform.compose.lanrarel.ui.SwiftlyDialogSampleScreenKt
import com.caltano.platform.feature.cart.presentation.cart.CartViewModel
import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel
import com.caltano.platform.feature.identity.presentation.splash.SplashViewModel
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

import app.lanrarel.demo.DialogTypeOrBannerAdProvider
import app.lanrarel.demo.DialogTypeOrOffsetProvider
import app.lanrarel.demo.ModalWithIconVerticalSetter
import app.dialogs.DialogDismissAction

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

import org.koin.core.scope.Scope

/**
 * Indices 0 and 1 wrap the splash and cart view models taken from a Scope. Other indices render
 * the dialog sample, with p1 as a Composer and p2 as change flags.
 */
class SplashCartDialogDefinitions(val caseIndex: Int) : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? { return when(caseIndex) {
  0 -> { val model: SplashViewModel = (p1 as Scope).get(null, SplashViewModel::class, null)
  AndroidSplashViewModel(model) }
  1 -> { val model: CartViewModel = (p1 as Scope).get(null, CartViewModel::class, null)
  AndroidCartViewModel(model) }
  else -> { val composer = p1 as Composer
  val changed = p2 as Int
  val impl = composer as ComposerImpl
  // skip the body when nothing relevant changed since the last composition
  if (impl.shouldExecute(changed and 1, changed and 3 != 2)){ var rememberedState = impl.rememberedValue()
  val empty = Composer.Empty
  // The dialog type starts at None, and this one state object is handed to the dismiss action and
  // to every click handler.
  if (rememberedState === empty) { rememberedState = mutableStateOf(SampleDialogType.None) .also {
          impl.updateRememberedValue(it)
      } }
  val state = rememberedState as MutableState<SampleDialogType>
  var rememberedDismiss = impl.rememberedValue()
  if (rememberedDismiss === empty) { rememberedDismiss = DialogDismissAction(state,1) .also {
          impl.updateRememberedValue(it)
      } }
  val onDismiss = rememberedDismiss as Function0<Unit>
  val basicButton = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Show Basic dialog"),style = SwiftlyButtonStyle.Primary,state = SwiftlyButtonState.Active,height = SwiftlyButtonHeight.Tall)
  var basicClick = impl.rememberedValue()
  if (basicClick === empty) { basicClick = DialogTypeOrOffsetProvider(state,0) .also {
          impl.updateRememberedValue(it)
      } }
  // Handlers are remembered, so the buttons receive the same instances on each recomposition.
  SwiftlyButtonKt.SwiftlyButton(basicButton,null,basicClick as Function0<Unit>,impl,384,2)
  val spacing = SwiftlySpacing.buttonSpacing
  // One spacing value separates each pair of buttons.
  SpacerKt.Spacer(impl,Modifier.height(spacing))
  val heroIconButton = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Show Dialog with hero icon"),style = SwiftlyButtonStyle.Primary,state = SwiftlyButtonState.Active,height = SwiftlyButtonHeight.Tall)
  var heroIconClick = impl.rememberedValue()
  if (heroIconClick === empty) { heroIconClick = DialogTypeOrBannerAdProvider(state,0) .also {
          impl.updateRememberedValue(it)
      } }
  SwiftlyButtonKt.SwiftlyButton(heroIconButton,null,heroIconClick as Function0<Unit>,impl,384,2)
  SpacerKt.Spacer(impl,Modifier.height(spacing))
  val threeActionsButton = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Show Dialog with hero icon and 3 actions"),style = SwiftlyButtonStyle.Primary,state = SwiftlyButtonState.Active,height = SwiftlyButtonHeight.Tall)
  var threeActionsClick = impl.rememberedValue()
  if (threeActionsClick === empty) { threeActionsClick = ModalWithIconVerticalSetter(state) .also {
          impl.updateRememberedValue(it)
      } }
  SwiftlyButtonKt.SwiftlyButton(threeActionsButton,null,threeActionsClick as Function0<Unit>,impl,384,2)
  // Reading state.value during composition ties this body to the state, so a write to it
  // recomposes the body with the new dialog type.
  SwiftlyDialogSampleScreenKt.ShowSampleDialog(state.value,onDismiss,impl) }
  else impl.skipToGroupEnd()
  Unit }
} } }
