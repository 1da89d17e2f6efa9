/*
 * Holds a target and a selector, and invoke() casts the target to the type its branch expects.
 * Selector 0 reports a select-store press to a coupons-list view model and then dismisses its
 * dialog. Any other value builds a "Load URL: " log text from a Message field.
 */
package app.lambdas2;

import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent$DidPressSelectStore;
import com.caltano.platform.ui.loyalty.coupons.DefaultCouponsListViewModel;
import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.ui.widget.MessageWebView;

import app.logging.LogMessageFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CouponsStoreSelectAction implements Function0 {
    // Chooses which of the bundled callbacks invoke() runs.
    public final int selector;
    /**
     * The runtime type must match the selector: a DefaultCouponsListViewModel for 0 and a Message
     * otherwise, or the cast in invoke() throws ClassCastException.
     */
    public final Object target;

    public CouponsStoreSelectAction(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Object obj = this.target;
        switch (selector) {
            case 0:
                DefaultCouponsListViewModel defaultCouponsListViewModel = (DefaultCouponsListViewModel) obj;
                // The event is sent before the dialog is dismissed, and Unit is returned because
                // this branch works only by side effect.
                defaultCouponsListViewModel.handleExternalEvent(CouponsListExternalEvent$DidPressSelectStore.INSTANCE);
                defaultCouponsListViewModel.dismissDialog();
                return Unit.INSTANCE;
            default:
                Message message = (Message) obj;
                int webViewConstant = MessageWebView.k;
                return LogMessageFormatter.format("Load URL: ", message.c);
        }
    }
}
