/*
 * Turns the name of an auth error constant into a fixed number from 1 to 37, going by which of a
 * chain of exact string checks matches. Checks run one by one in the order written, and the first
 * match returns its number. A name outside the list or a null name throws instead of returning a
 * default. The class is abstract and holds only this static method, so it is called directly and
 * never instantiated.
 */
package app.auth;

/** Maps a FirebaseAuthError constant name to its 1-based position. */
public abstract class FirebaseAuthErrorCode {

    /**
     * Matching uses String.equals, so it is exact and case-sensitive: "ERROR_WRONG_PASSWORD"
     * returns 5, but "error_wrong_password" or a name with a trailing space falls through to the
     * throw.
     */
    public static int codeOf(String name) {
        // Null is tested before any equals call, so a null name reaches the NullPointerException
        // below rather than failing inside a comparison.
        if (name != null) {
            // The numbers follow the order of these checks. Putting a new name in the middle or
            // reordering the checks changes the code of every name after it.
            if (name.equals("ERROR_INVALID_CUSTOM_TOKEN")) {
                return 1;
            }
            if (name.equals("ERROR_CUSTOM_TOKEN_MISMATCH")) {
                return 2;
            }
            if (name.equals("ERROR_INVALID_CREDENTIAL")) {
                return 3;
            }
            if (name.equals("ERROR_INVALID_EMAIL")) {
                return 4;
            }
            if (name.equals("ERROR_WRONG_PASSWORD")) {
                return 5;
            }
            if (name.equals("ERROR_USER_MISMATCH")) {
                return 6;
            }
            if (name.equals("ERROR_REQUIRES_RECENT_LOGIN")) {
                return 7;
            }
            if (name.equals("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL")) {
                return 8;
            }
            if (name.equals("ERROR_EMAIL_ALREADY_IN_USE")) {
                return 9;
            }
            if (name.equals("ERROR_CREDENTIAL_ALREADY_IN_USE")) {
                return 10;
            }
            if (name.equals("ERROR_USER_DISABLED")) {
                return 11;
            }
            if (name.equals("ERROR_USER_TOKEN_EXPIRED")) {
                return 12;
            }
            if (name.equals("ERROR_USER_NOT_FOUND")) {
                return 13;
            }
            if (name.equals("ERROR_INVALID_USER_TOKEN")) {
                return 14;
            }
            if (name.equals("ERROR_OPERATION_NOT_ALLOWED")) {
                return 15;
            }
            if (name.equals("ERROR_TOO_MANY_REQUESTS")) {
                return 16;
            }
            if (name.equals("ERROR_WEAK_PASSWORD")) {
                return 17;
            }
            if (name.equals("ERROR_EXPIRED_ACTION_CODE")) {
                return 18;
            }
            if (name.equals("ERROR_INVALID_ACTION_CODE")) {
                return 19;
            }
            if (name.equals("ERROR_INVALID_MESSAGE_PAYLOAD")) {
                return 20;
            }
            if (name.equals("ERROR_INVALID_RECIPIENT_EMAIL")) {
                return 21;
            }
            if (name.equals("ERROR_INVALID_SENDER")) {
                return 22;
            }
            if (name.equals("ERROR_MISSING_EMAIL")) {
                return 23;
            }
            if (name.equals("ERROR_MISSING_PASSWORD")) {
                return 24;
            }
            if (name.equals("ERROR_MISSING_PHONE_NUMBER")) {
                return 25;
            }
            if (name.equals("ERROR_INVALID_PHONE_NUMBER")) {
                return 26;
            }
            if (name.equals("ERROR_MISSING_VERIFICATION_CODE")) {
                return 27;
            }
            if (name.equals("ERROR_INVALID_VERIFICATION_CODE")) {
                return 28;
            }
            if (name.equals("ERROR_MISSING_VERIFICATION_ID")) {
                return 29;
            }
            if (name.equals("ERROR_INVALID_VERIFICATION_ID")) {
                return 30;
            }
            if (name.equals("ERROR_RETRY_PHONE_AUTH")) {
                return 31;
            }
            if (name.equals("ERROR_SESSION_EXPIRED")) {
                return 32;
            }
            if (name.equals("ERROR_QUOTA_EXCEEDED")) {
                return 33;
            }
            if (name.equals("ERROR_APP_NOT_AUTHORIZED")) {
                return 34;
            }
            if (name.equals("ERROR_API_NOT_AVAILABLE")) {
                return 35;
            }
            if (name.equals("ERROR_WEB_CONTEXT_CANCELED")) {
                return 36;
            }
            // Last entry, so 37 is the highest value this method can return.
            if (name.equals("ERROR_UNKNOWN")) {
                return 37;
            }
            // Any non-null name not matched above ends here; the message is the enum-style text
            // with the given name added to its end.
            throw new IllegalArgumentException("No enum constant com.firebase.ui.auth.util.FirebaseAuthError.".concat(name));
        }
        // Reached only for null, because every non-null path either returns or throws above.
        throw new NullPointerException("Name is null");
    }
}
