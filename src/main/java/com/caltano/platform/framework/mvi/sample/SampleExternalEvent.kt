/*
 * Sealed set of outside events; a successful login carries its user string.
 */
package com.caltano.platform.framework.mvi.sample

sealed class SampleExternalEvent {

    data class DidLoginSucceed(
        val user: String,
    ) : SampleExternalEvent()
}
