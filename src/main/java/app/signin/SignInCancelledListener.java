/*
 * Shows a short Cancelled toast through the sign-in helper's context when a Google Play services
 * task is cancelled.
 */
package app.signin;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCanceledListener;
import com.caltano.platform.app.external.signin.GoogleSignInHelper;

public final class SignInCancelledListener implements OnCanceledListener {
    public final GoogleSignInHelper signInHelper;

    public SignInCancelledListener(GoogleSignInHelper signInHelper) {
        this.signInHelper = signInHelper;
    }

    @Override
    public final void onCanceled() {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.signInHelper.context, "Cancelled", 0).show();
    }
}
