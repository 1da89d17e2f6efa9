/*
 * Builds a log message pairing a validation result with its request, so the string is only
 * assembled when the message is actually needed.
 */
package app.validation.impl;

import com.urbanairship.inputvalidation.AirshipInputValidation$Request;
import com.urbanairship.inputvalidation.AirshipInputValidation$Result;

import kotlin.jvm.functions.Function0;

public final class ValidationResultFormatter implements Function0 {
    public final /* synthetic */ AirshipInputValidation$Result $result;
    public final /* synthetic */ AirshipInputValidation$Request $validationRequest;

    public /* synthetic */ ValidationResultFormatter(AirshipInputValidation$Result airshipInputValidation$Result, AirshipInputValidation$Request airshipInputValidation$Request) {
        this.$result = airshipInputValidation$Result;
        this.$validationRequest = airshipInputValidation$Request;
    }

    @Override
    public final Object invoke() {
        // String concatenation uses each object's toString, and a null result or request prints as
        // "null" instead of throwing.
        return "Result " + this.$result + " for request " + this.$validationRequest;
    }
}
