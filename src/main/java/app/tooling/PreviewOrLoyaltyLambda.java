/*
 * A no-argument function with three kinds. Kind 0 only reads a static field of the preview adapter
 * and returns Unit. Kind 1 returns the serializer for the bonus-offer redeemed status. Any other
 * kind opens an attribute editor on the current channel.
 */
package app.tooling;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import com.caltano.platform.swiftlyservice.loyalty.model.BonusOfferRedeemedStatus;
import com.urbanairship.Airship;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.channel.AirshipChannel$editAttributes$1;
import com.urbanairship.util.Clock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewOrLoyaltyLambda implements Function0 {
    public final int kind;

    public PreviewOrLoyaltyLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only reads the adapter's static field.
                int adapterValue = ComposeViewAdapter.y;
                return Unit.INSTANCE;
            case 1:
                return BonusOfferRedeemedStatus.createSerializer();
            default:
                AirshipChannel channel = Airship.getChannel();
                Clock clock = channel.k;
                // The editor is built from the channel together with the channel's own clock,
                // taken from its field k.
                return new AirshipChannel$editAttributes$1(channel, clock);
        }
    }
}
