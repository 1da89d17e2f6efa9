/*
 * Performs the same mapping as TokenDataShopperPair: it pairs the captured token data with the
 * shopperId read from a GetShopperIdResult.
 */
package zalneza;

import com.caltano.platform.domain.auth.custom.GetShopperIdResult;
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator$TokenData;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class TokenDataShopperPairMapper implements Function1 {
    public final FirebaseAuthenticator$TokenData tokenData;

    public TokenDataShopperPairMapper(FirebaseAuthenticator$TokenData tokenData) {
        this.tokenData = tokenData;
    }

    @Override
    public final Object invoke(Object it) {
        String shopperId = ((GetShopperIdResult) it).shopperId;
        // The token data is always the first element of the Pair and the shopper id the second,
        // for every input.
        return new Pair(this.tokenData, shopperId);
    }
}
