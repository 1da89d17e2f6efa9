/*
 * States phone sign-in as two calls. sendCodeToPhone answers a verificationId, and validateCode
 * takes that id with the code the shopper types and answers the token data. Each result is a
 * sealed success or failure, and each error type separates one named cause from GenericError,
 * which wraps the framework's error.
 */
package com.caltano.platform.domain.auth

/** Sign-in with a phone number: a code is sent to the phone, and the code signs the shopper in. */
interface PhoneAuthInteractor {
    sealed class SendCodeToPhoneResult {
        /** The code is on its way; [verificationId] names it when it is checked. */
        data class CodeSent(val verificationId: String) : SendCodeToPhoneResult()

        data class Failed(val error: SendCodeToPhoneError) : SendCodeToPhoneResult()
    }

    /**
     * InvalidPhoneNumber is the one cause a caller can act on by asking for another number; any
     * other failure arrives as GenericError.
     */
    sealed class SendCodeToPhoneError {
        object InvalidPhoneNumber : SendCodeToPhoneError()

        data class GenericError(val cause: com.caltano.platform.framework.errors.Error) : SendCodeToPhoneError()
    }

    sealed class ValidateCodeResult {
        data class Verified(val tokenData: AuthenticatedTokenData) : ValidateCodeResult()

        data class Failed(val error: ValidateCodeError) : ValidateCodeResult()
    }

    sealed class ValidateCodeError {
        /** Not the code that was sent. */
        object InvalidCode : ValidateCodeError()

        data class GenericError(val cause: com.caltano.platform.framework.errors.Error) : ValidateCodeError()
    }

    /** The signed-in shopper ([userId]) and the token the account calls carry until [expirationTime] (epoch ms). */
    data class AuthenticatedTokenData(val token: String, val userId: String, val expirationTime: Long)

    suspend fun sendCodeToPhone(phoneNumber: String): SendCodeToPhoneResult

    /**
     * verificationId must be the one that a CodeSent result carried.
     */
    suspend fun validateCode(verificationId: String, code: String): ValidateCodeResult
}
