/*
 * Holds the verification id and status decoded from the start-verification reply; either may be
 * null.
 */
package com.caltano.platform.data.shopperaccount.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class StartAgePhoneNumberVerificationState(
    val verificationId: String?,
    val status: Status?
) {
    /**
     * Each constant maps from a lowercase wire value via SerialName.
     */
    @Serializable
    enum class Status {
        @SerialName("pending")
        PENDING,

        @SerialName("error")
        ERROR,

        @SerialName("failed")
        FAILED
    }
}
