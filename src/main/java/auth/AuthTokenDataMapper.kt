/*
 * Builds authenticated token data from a Firebase token, keeping its token and expiration time but
 * taking the user id fixed at construction rather than from the token.
 */
package auth

import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator

class AuthTokenDataMapper(private val userId: String) : Function1<FirebaseAuthenticator.TokenData, PhoneAuthInteractor.AuthenticatedTokenData> {
    override fun invoke(data: FirebaseAuthenticator.TokenData): PhoneAuthInteractor.AuthenticatedTokenData {
        return PhoneAuthInteractor.AuthenticatedTokenData(data.token, this.userId, data.expirationTime)
    }
}
