/*
 * Reports a finished sign-in task to the authenticator, emitting a SignedIn success into
 * signInResults only when the task succeeded; failed or cancelled tasks emit nothing from here,
 * and tryEmit's return value is ignored.
 */
package auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator
import com.caltano.platform.framework.outcome.Outcome

class SignedInCompleteListener(private val authenticator: AndroidFirebaseAuthenticator) : OnCompleteListener<AuthResult> {
    override fun onComplete(authResultTask: Task<AuthResult>) {
        if (authResultTask.isSuccessful) {
            this.authenticator.signInResults.tryEmit(Outcome.Success(FirebaseAuthenticator.FirebaseCredentialAuthResult.SignedIn))
        }
    }
}
