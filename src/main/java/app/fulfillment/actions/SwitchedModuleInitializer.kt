/*
 * Five one-argument functions share one Function1 class, and the integer tag picks the one an
 * instance runs. Some branches return a copied state, and others change the object they are handed
 * (a descriptor builder or a Koin module) and return Unit. Each argument is cast to the type its
 * branch expects, and a mismatch throws ClassCastException.
 */
package app.fulfillment.actions

import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.flyers.presentation.allcoupons.AndroidViewAllCouponsViewModel
import com.caltano.platform.flyers.presentation.allproducts.AndroidViewAllProductsViewModel
import com.caltano.platform.flyers.presentation.details.AndroidSwiftlyFlyerScreenViewModel
import com.caltano.platform.flyers.presentation.fullscreen.AndroidFullscreenFlyerViewModel
import com.caltano.platform.flyers.presentation.list.AndroidFlyersListViewModel
import com.caltano.platform.ui.home.HomePageModelState
import com.caltano.platform.util.slog
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.koin.core.module.Module
import app.bannerlist.koin.KoinViewModelFactoryFunction
import app.products.koin.ViewAllProductsViewModelFactory
import app.flyers.koin.FlyersListViewModelFactory
import app.flyers.koin.FlyerScreenViewModelFactory
import app.flyers.koin.ViewAllCouponsViewModelFactory

internal class `SwitchedModuleInitializer`(
    private val `$tag`: Int
) : Function1<Any, Any> {
  // `$tag` selects which of the bundled functions this instance performs
  override fun invoke(p1: Any): Any = when (`$tag`) {
    0 -> {
      val state = p1 as FulfillmentStoreSearchScreenModelState
      state.copy(
        errorState  = null
      )
    }
    1 -> {
      val it = p1 as ClassSerialDescriptorBuilder
      // Elements get indices in declaration order: type is 0, imageUrl is 1 and actionUrl is 2.
      // Code that encodes or decodes with this descriptor has to use the same order.
      with(it) {
        element("type", String.serializer().descriptor)
        element("imageUrl", String.serializer().descriptor)
        element("actionUrl", String.serializer().descriptor)
      }
    }
    2 -> {
      val it = p1 as Module
      // Each registration is a factory definition, so every resolution builds a new view model
      // instead of reusing a shared one.
      with(it) {
        factory<AndroidFlyersListViewModel>(definition = FlyersListViewModelFactory())
        factory<AndroidSwiftlyFlyerScreenViewModel>(definition = FlyerScreenViewModelFactory())
        factory<AndroidViewAllProductsViewModel>(definition = ViewAllProductsViewModelFactory())
        factory<AndroidViewAllCouponsViewModel>(definition = ViewAllCouponsViewModelFactory())
        factory<AndroidFullscreenFlyerViewModel>(definition = KoinViewModelFactoryFunction(2, 0.toByte()))
      }
      // An explicit Unit makes this branch return Unit, whatever the last factory call returns.
      Unit
    }
    3 -> {
      val buttonId = p1 as String
      slog.d { "SwiftlyCircularCore 'Skeleton' Add To List Button Action" }
    }
    else -> {
      // Tag 4 and any other unmatched tag, negatives included, fall through to this branch.
      val state = p1 as HomePageModelState
      state.copy(
        inboxState  = HomePageModelState.InboxState.Disabled
      )
    }
  }
}
