/*
 * Reports an Uber Eats marketplace link-out to the cart view model, passing along the URL of the
 * redirect button it was built with.
 */
package app.presentation.lambdas;

import com.caltano.platform.feature.cart.presentation.cart.CartExternalEvent$DidClickMarketplaceLinkOut;
import com.caltano.platform.feature.cart.presentation.cart.DefaultCartViewModel;
import com.caltano.platform.framework.config.CartRedirectButton;
import com.caltano.platform.framework.config.CartRedirectButton$UberEats;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UberEatsRedirectLambda implements Function0 {
    public final DefaultCartViewModel viewModel;
    public final CartRedirectButton button;

    @Override
    public final Object invoke() {
        // The button is typed as the base class but must be the UberEats subtype; any other
        // subtype throws ClassCastException here, not at construction.
        this.viewModel.handleExternalEvent(new CartExternalEvent$DidClickMarketplaceLinkOut(((CartRedirectButton$UberEats) this.button).url));
        return Unit.INSTANCE;
    }

        public UberEatsRedirectLambda(DefaultCartViewModel viewModel, CartRedirectButton button) {
        this.viewModel = viewModel;
        this.button = button;
    }
}
