/*
 * Yields one of four values by classId: 0 gives ChallengeListViewState.a(), 1
 * CashbackBalanceStatusExternalEvent.DidClickCashbackStatus.b(), 2 a new
 * Contact$editSubscriptionLists$1 built on the Airship contact, and any other id
 * SwiftlySelleLioViewState.Content.b().
 */
package app.pritavex;

import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.SubscriptionListAction;
import com.urbanairship.contacts.Contact;
import com.urbanairship.contacts.Contact$editSubscriptionLists$1;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ContactSubscriptionSupplier implements Function0 {
    public final int classId;

    public ContactSubscriptionSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
            return ChallengeListViewState.a();

            case 1:
            return CashbackBalanceStatusExternalEvent.DidClickCashbackStatus.b();

            case 2:
            // This read initializes SubscriptionListAction before the contact is fetched.
            Set ignored = SubscriptionListAction.c;
            Contact contact = Airship.getContact();
            // The contact is kept in a local so the constructor gets it and its own h field from
            // one instance; each invoke builds a separate object.
            return new Contact$editSubscriptionLists$1(contact, contact.h);

            default:
            break;
        }
        return SwiftlySelleLioViewState.Content.b();
    }
}
