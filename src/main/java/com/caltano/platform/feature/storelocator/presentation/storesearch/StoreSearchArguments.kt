package com.caltano.platform.feature.storelocator.presentation.storesearch

import com.caltano.platform.framework.mvi.Arguments

/** The store search opens with nothing: an empty query on the map tab. */
object StoreSearchArguments : Arguments
