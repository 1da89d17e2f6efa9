/*
 * Turns failed login-with-store results into store map external events that the screen's host
 * handles.
 */
package com.caltano.platform.feature.storelocator.presentation.storemap

import com.caltano.platform.domain.auth.model.LoginWithStoreResult

/**
 * The when has no else branch, so any new LoginWithStoreResult case must be mapped here before
 * this compiles.
 */
private fun DefaultStoreMapViewModel.setStore3(result: LoginWithStoreResult): Unit =
    when (result) {
        LoginWithStoreResult.FailedNoLoyaltyId -> handleExternalEvent(StoreMapExternalEvent.DidValidateButLoyaltyIdRequired)
        LoginWithStoreResult.FailedSMSCodeExpired -> handleExternalEvent(StoreMapExternalEvent.DidValidateButSmsCodeExpired)
        LoginWithStoreResult.FailedUnknown -> handleExternalEvent(StoreMapExternalEvent.DidSelectedStoreInAppCardLoginFlow)
    }
