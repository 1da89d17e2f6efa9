/*
 * Signs in to Firebase with a Google id token and no access token, handing the resulting task to
 * the caller's callback and also to listeners that report cancellation, success and failure back
 * to the authenticator.
 */
package auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.GoogleAuthProvider
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator

class GoogleSignInAction(private val idToken: String, private val authenticator: AndroidFirebaseAuthenticator) : Function1<OnCompleteListener<AuthResult>, Unit> {
    override fun invoke(callback: OnCompleteListener<AuthResult>) {
        // A failure reaches the authenticator through onSignInFailure together with its exception.
        this.authenticator.firebaseAuth.signInWithCredential(GoogleAuthProvider.getCredential(this.idToken, null)).addOnCompleteListener(callback).addOnCanceledListener(CancelledCredentialListener(this.authenticator)).addOnCompleteListener(SignedInCompleteListener(this.authenticator)).addOnFailureListener(OnFailureListener { exception: Exception ->
            AndroidFirebaseAuthenticator.onSignInFailure(this.authenticator, exception)
        })
    }
}
