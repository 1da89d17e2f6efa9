/*
 * Reports a cancelled Firebase credential task by emitting a Cancelled result into the
 * authenticator's credential result stream.
 */
package auth;

import com.google.android.gms.tasks.OnCanceledListener;
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator;
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator$FirebaseCredentialAuthResult$Cancelled;
import com.caltano.platform.framework.outcome.Outcome$Success;

public final class CancelledCredentialListener implements OnCanceledListener {
    public final /* synthetic */ AndroidFirebaseAuthenticator authenticator;

    public CancelledCredentialListener(AndroidFirebaseAuthenticator androidFirebaseAuthenticator) {
        this.authenticator = androidFirebaseAuthenticator;
    }

    @Override
    public final void onCanceled() {
        // Cancellation is wrapped in a Success outcome rather than a failure, so collectors must
        // inspect the carried value to tell it apart. The boolean returned by tryEmit is not
        // checked.
        this.authenticator.credentialAuthResults.tryEmit(new Outcome$Success<>(FirebaseAuthenticator$FirebaseCredentialAuthResult$Cancelled.INSTANCE));
    }
}
