/*
 * Signs in to Firebase with an OAuth credential for the given provider, built from an id token and
 * an optional raw nonce, and passes the resulting task to the caller's callback.
 */
package auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.OAuthProvider
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator

class OAuthSignInAction(private val providerId: String, private val authenticator: AndroidFirebaseAuthenticator, private val idToken: String, private val rawNonce: String?) : Function1<OnCompleteListener<AuthResult>, Unit> {
    override fun invoke(callback: OnCompleteListener<AuthResult>) {
        // build() throws when neither an id token nor an access token is set
        val credential = OAuthProvider.newCredentialBuilder(this.providerId)
            .setIdTokenWithRawNonce(this.idToken, this.rawNonce)
            .build()
        // Only the caller's callback is attached, so unlike the Google sign-in nothing is reported
        // to the authenticator from here.
        this.authenticator.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(callback)
    }
}
