package com.caltano.platform.feature.storelocator.presentation.storelist

import com.caltano.platform.framework.mvi.Arguments

/** The store list opens with nothing: its stores arrive later through [StoreListIntent.OnStoresReceived]. */
object StoreListArguments : Arguments
