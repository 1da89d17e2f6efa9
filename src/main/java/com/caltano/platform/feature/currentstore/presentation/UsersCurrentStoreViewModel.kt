/*
 * Exposes the home store's name as a flow derived from the interactor's home store flow; it emits
 * null whenever that flow emits no store.
 */
package com.caltano.platform.feature.currentstore.presentation

import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The shopper's store as a page header shows it: its name, or null while none is set. */
class UsersCurrentStoreViewModel(userHomeStoreInteractor: UserHomeStoreInteractor) {
    val storeName: Flow<String?> = userHomeStoreInteractor.homeStoreFlow.map { it?.name }
}
