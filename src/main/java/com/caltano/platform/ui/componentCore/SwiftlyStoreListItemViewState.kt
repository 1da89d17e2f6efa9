package com.caltano.platform.ui.componentCore

/** Today's opening of a store in a list: "Open now" or "Closed now", the hours, and the status. */
data class StoreListTimeInfo(
    val statusText: String,
    val timeText: String,
    val status: StoreStatus,
)

/** A store in a result list: its name, address, today's hours and whether it is the shopper's store. */
data class SwiftlyStoreListItemViewState(
    override val id: String = "",
    val timeInfo: StoreListTimeInfo?,
    val storeName: String,
    val storeAddress: String?,
    val showUsersStore: Boolean = false,
) : ViewState
