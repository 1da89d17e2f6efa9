package app.cart.di

import com.caltano.platform.feature.cart.presentation.cart.CartViewModel
import org.koin.core.module.Module

/**
 * Registers the cart feature's bindings into the given module. Nothing is read from the factories'
 * parameters.
 */
val CartModuleLambda = fun(module: Module) {
    // The cart and full-screen navigation context handlers, the two qualified routers, the checkout
    // model with its web view model and the checkout's bridge config are taken out: their classes
    // or qualifiers exist nowhere (README).

    // A factory gives a new view model on each resolution.
    module.factory<CartViewModel>(
        qualifier = null,
        definition = CartViewModelFactory(),
    )
}
