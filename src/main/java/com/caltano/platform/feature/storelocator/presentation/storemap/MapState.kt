package com.caltano.platform.feature.storelocator.presentation.storemap

/** Where the map's store search stands; [Unknown] once the shopper dismissed the empty result. */
enum class MapState { Initialized, Loading, Loaded, Failed, Unknown }
