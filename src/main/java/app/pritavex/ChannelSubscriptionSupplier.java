/*
 * Yields one of four values by classId: 0 gives ChallengeListViewState.d(), 1
 * CashbackBalanceStatusExternalEvent.a(), 2 a new AirshipChannel$editSubscriptionLists$1 built on
 * the Airship channel, and any other id SwiftlySelleLioViewState.a().
 */
package app.pritavex;

import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.SubscriptionListAction;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.AirshipChannel$editSubscriptionLists$1;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ChannelSubscriptionSupplier implements Function0 {
    public final int classId;

    public ChannelSubscriptionSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
            return ChallengeListViewState.d();

            case 1:
            return CashbackBalanceStatusExternalEvent.a();

            case 2:
            // Reading this field initializes SubscriptionListAction before the channel is fetched.
            Set ignored = SubscriptionListAction.c;
            AirshipChannel airshipChannel = Airship.getChannel();
            // The channel is read once into a local so the constructor gets it and its own k field
            // from the same instance; each invoke builds a separate object.
            return new AirshipChannel$editSubscriptionLists$1(airshipChannel, airshipChannel.k);

            default:
            break;
        }
        return SwiftlySelleLioViewState.a();
    }
}
