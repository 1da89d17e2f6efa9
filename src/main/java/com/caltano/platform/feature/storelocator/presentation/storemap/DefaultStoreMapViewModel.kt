package com.caltano.platform.feature.storelocator.presentation.storemap

import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.domain.store.model.StoreSummary
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.framework.config.StoreLocatorConfiguration
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import kotlinx.coroutines.launch

public class DefaultStoreMapViewModel internal constructor(
    viewModelDependencies: ViewModelDependencies,
    private val regionQueryProvider: StoreMapRegionQueryProvider,
    public override val viewModelContext: StoreMapViewModelContext,
    private val userRegionProvider: UserRegionProvider,
    private val onNavigateToMarketFlow: () -> Unit,
    private val onNavigateToProductFlow: (ProductFlowEntryData) -> Unit,
    private val flyersUrl: String?,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val settingsInteractor: DefaultSettingsInteractor,
) : StoreMapViewModel(viewModelDependencies) {

    public override val modelStateFactory: StoreMapModelStateFactory =
        StoreMapModelStateFactory(injector.configurationProvider.storeLocatorConfiguration)

    override fun onAttached() {
        // Only a user-initiated display requests location, follows the home store and loads nearby
        // stores; other contexts do nothing on attach.
        if (viewModelContext.displayContext == DisplayContext.UserInitiated) {
            checkLocationPermissions()
            // Collected in its own coroutine because the flow may never complete, which would
            // otherwise keep getNearbyStores from running.
            viewModelScope.launch {
                userHomeStoreInteractor.homeStoreFlow
                    .collect { homeStore ->
                        if (homeStore != null) {
                            updateState { it.copy(usersStore = homeStore) }
                        }
                    }
            }
            getNearbyStores()
        }
    }

    override suspend fun updateCart(shoppingCart: ShoppingCart) {
        updateState { it.copy(cartHasProducts = shoppingCart.products.isNotEmpty()) }
    }

    // Asks for location permissions only once, then moves the map to the user's location.
    private fun checkLocationPermissions() {
        viewModelScope.launch {
            settingsInteractor.storeLocatorPermissions
                .shouldRequestLocationPermissionsOnStoreLocatorMap()
                .doOnSuccess { success ->
                    if (success) {
                        // Recorded before the permission check so later attaches skip the request
                        // whatever the check does.
                        settingsInteractor.storeLocatorPermissions
                            .setRequestedLocationPermissionsOnStoreLocatorMap()
                        checkPermissionsAndGoToUsersLocation()
                    }
                }
        }
    }

    public data class StoreMapModelState(
        val storeRequestId: Int,
        val stores: List<StoreSummary>,
        val selectedStoreId: String,
        val usersStore: StoreDetailV2?,
        val userLocation: SwiftlyLatLong?,
        val mapCenter: SwiftlyLatLong,
        val isSettingStore: Boolean,
        val cartHasProducts: Boolean,
        val mapState: MapState,
        val showFlyers: Boolean,
        override val commonState: CommonState,
    ) : StateCommon {
        /**
         * Replaces only commonState and keeps every store-map field.
         */
        override fun copyCommon(commonState: CommonState): StateCommon {
            return this.copy(commonState = commonState)
        }
    }

    public class StoreMapModelStateFactory(
        private val storeLocatorConfiguration: StoreLocatorConfiguration,
    ) : ModelStateFactory {
        public override fun initialModelState(): StoreMapModelState = StoreMapModelState(
            storeRequestId = 0,
            stores = emptyList(),
            selectedStoreId = "",
            usersStore = null,
            userLocation = null,
            mapCenter = SwiftlyLatLong(
                latitude = storeLocatorConfiguration.defaultMapInitLatitude ?: 37.0902,
                longitude = storeLocatorConfiguration.defaultMapInitialLongitude
                    ?: -95.7129,
            ),
            isSettingStore = false,
            cartHasProducts = false,
            mapState = MapState.Initialized,
            showFlyers = true,
            commonState = CommonState(),
        )
    }
}
