package auth;

import com.caltano.platform.domain.auth.PhoneAuthInteractor$AuthenticatedTokenData;
import com.caltano.platform.domain.auth.custom.GetShopperIdResult;
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator$TokenData;

import kotlin.jvm.functions.Function1;

/**
 * Combines the captured token data with a shopper-id lookup. Token and expiration come from the
 * captured data, and the shopper id comes from the argument.
 */
public final class AuthenticatedTokenMapper implements Function1 {
    public final /* synthetic */ FirebaseAuthenticator$TokenData tokenData;

    public AuthenticatedTokenMapper(FirebaseAuthenticator$TokenData tokenData) {
        this.tokenData = tokenData;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a GetShopperIdResult. Any other type throws ClassCastException.
        GetShopperIdResult getShopperIdResult = (GetShopperIdResult) obj;
        FirebaseAuthenticator$TokenData tokenData = this.tokenData;
        return new PhoneAuthInteractor$AuthenticatedTokenData(tokenData.token, getShopperIdResult.shopperId, tokenData.expirationTime);
    }
}
