/*
 * Turns a possibly null string into a CodeSent result, substituting the string captured at
 * construction when the input is null.
 */
package auth;

import com.caltano.platform.domain.auth.PhoneAuthInteractor;

import kotlin.jvm.functions.Function1;

public final class CodeSentMapper implements Function1 {
    public final /* synthetic */ String fallback;

    public CodeSentMapper(String str) {
        this.fallback = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Only null triggers the fallback; an empty string passes through as is.
        if (str == null) {
            str = this.fallback;
        }
        return new PhoneAuthInteractor.SendCodeToPhoneResult.CodeSent(str);
    }
}
