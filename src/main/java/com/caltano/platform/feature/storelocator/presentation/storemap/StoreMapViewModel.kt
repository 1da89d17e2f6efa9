package com.caltano.platform.feature.storelocator.presentation.storemap

import com.caltano.platform.framework.mvi.MviViewModel


/** The store map tab of the store search: the found stores as markers around the shopper. */
interface StoreMapViewModel : MviViewModel<StoreMapIntent, StoreMapViewState, StoreMapArguments>
