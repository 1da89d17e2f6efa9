/*
 * Turns the outcomes of the authentication data source into PhoneAuthInteractor results. Two
 * server status codes get named errors: 400 when sending means an invalid number, and 401 when
 * verifying means a wrong code. Every other failure, from the server or not, is wrapped in
 * GenericError.
 */
package com.caltano.platform.domain.auth.firebase

import com.caltano.platform.data.auth.DefaultPhoneAuthRemoteDataSource
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.PhoneAuthInteractor.SendCodeToPhoneError
import com.caltano.platform.domain.auth.PhoneAuthInteractor.SendCodeToPhoneResult
import com.caltano.platform.domain.auth.PhoneAuthInteractor.ValidateCodeError
import com.caltano.platform.domain.auth.PhoneAuthInteractor.ValidateCodeResult
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * [PhoneAuthInteractor] on the platform's authentication API, which sends the code by SMS and
 * checks it.
 */
class FirebasePhoneAuthInteractor(private val remoteDataSource: DefaultPhoneAuthRemoteDataSource) : PhoneAuthInteractor {
    /**
     * The success value is the verification id that the later validateCode call needs.
     */
    override suspend fun sendCodeToPhone(phoneNumber: String): SendCodeToPhoneResult =
        when (val sent = remoteDataSource.sendCode(phoneNumber)) {
            is Outcome.Success -> SendCodeToPhoneResult.CodeSent(sent.value)
            is Outcome.Error -> SendCodeToPhoneResult.Failed(toSendCodeToPhoneError(sent.error))
        }

    override suspend fun validateCode(verificationId: String, code: String): ValidateCodeResult =
        when (val verified = remoteDataSource.verifyCode(verificationId, code)) {
            is Outcome.Success -> ValidateCodeResult.Verified(verified.value)
            is Outcome.Error -> ValidateCodeResult.Failed(
                if (verified.error is Error.Server && verified.error.statusCode == 401) {
                    // For example, Error.Server with status 401 gives InvalidCode, while
                    // Error.Server with status 500 falls through to GenericError.
                    ValidateCodeError.InvalidCode
                } else {
                    // The original error is kept, so its cause is still available to the caller.
                    ValidateCodeError.GenericError(verified.error)
                },
            )
        }

    /** The API refuses a number it can't send to with 400. */
    fun toSendCodeToPhoneError(error: Error): SendCodeToPhoneError =
        if (error is Error.Server && error.statusCode == 400) SendCodeToPhoneError.InvalidPhoneNumber else SendCodeToPhoneError.GenericError(error)
}
