/*
 * Holds one of two callbacks, chosen by which constructor built it: a settings-screen renderer
 * over a stored view state, or a lazy-list builder that lays out the home page from a view model
 * and a state. The private kind number records the choice. Invoke casts its untyped arguments to
 * match, so calling one kind with the other's argument types throws ClassCastException.
 */
package home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.caltano.platform.compose.home.screen.`ComposableSingletons$HomePageScreenKt`
import com.caltano.platform.compose.home.screen.`HomePageScreenKt$homeScreenContent$$inlined$itemsIndexed$default$1`
import com.caltano.platform.compose.home.screen.`HomePageScreenKt$homeScreenContent$$inlined$itemsIndexed$default$2`
import com.caltano.platform.compose.home.screen.`HomePageScreenKt$homeScreenContent$$inlined$itemsIndexed$default$3`
import com.caltano.platform.feature.identity.compose.appsettings.AppSettingsScreenContent
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewState
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import com.caltano.platform.ui.home.DefaultHomePageViewModel
import com.caltano.platform.ui.home.HomePageViewState
import homescreen.DynamicChildKey
import homescreen.HomeModelItemContent
import homescreen.HomeStateItemContent
import kotlin.jvm.internal.Ref

class ScreenContentLambda private constructor(val kind: Int, val target: Any) : Function2<Any?, Any?, Any?> {
  /**
   * The Int argument is not stored or read.
   */
  constructor(settingsState: AppSettingsViewState, unused: Int) : this(0, settingsState)

  constructor(viewModel: AndroidHomePageViewModel) : this(1, viewModel)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    // Expects a Composer and an Int, and always returns Unit.
    0 -> {
      p1 as Composer
      p2 as Int
      AppSettingsScreenContent(target as AppSettingsViewState)
      Unit
    }
    else -> {
      val model = target as AndroidHomePageViewModel
      // Items appear in the order they are added: two headers, the dynamic children, then one
      // trailing item.
      val content = p1 as LazyListScope
      val state = p2 as HomePageViewState

      // Header items
      content.item(
          content = composableLambdaInstance(1981729037, true, HomeStateItemContent(state)) as @Composable LazyItemScope.() -> Unit
      )
      content.item(
          content = composableLambdaInstance(-1117487292, true, HomeModelItemContent(model)) as @Composable LazyItemScope.() -> Unit
      )

      // A mutable int box starting at 1, shared by reference with the item content of every
      // dynamic child.
      val remappedIndex = Ref.IntRef().apply { element = 1 }

      // One item per dynamic child view model
      val dynamicChildViewModels = (model.viewModel as DefaultHomePageViewModel).dynamicChildViewModels
      val childKey = DynamicChildKey(model)
      // Keys from the key function must be distinct within the list, since the lazy list rejects
      // duplicate keys.
      content.items(
          count = dynamicChildViewModels.size,
          key = `HomePageScreenKt$homeScreenContent$$inlined$itemsIndexed$default$1`(childKey, dynamicChildViewModels) as (Int) -> Any,
          contentType = `HomePageScreenKt$homeScreenContent$$inlined$itemsIndexed$default$2`(dynamicChildViewModels) as (Int) -> Any?,
          itemContent = composableLambdaInstance(
              2039820996,
              true,
              `HomePageScreenKt$homeScreenContent$$inlined$itemsIndexed$default$3`(dynamicChildViewModels, state, remappedIndex)
          ) as @Composable LazyItemScope.(Int) -> Unit,
      )

      // Trailing item
      content.item(content = `ComposableSingletons$HomePageScreenKt`.a as @Composable LazyItemScope.() -> Unit)
      Unit
    }
  }
}
