package com.caltano.platform.feature.storelocator.presentation.shareyourlocation

import com.caltano.platform.framework.mvi.MviViewModelWrapper

/** Keeps the share-your-location model in its screen's view model store; the screen talks to it through [ShareYourLocationViewModel]. */
class AndroidShareYourLocationViewModel(model: DefaultShareYourLocationViewModel) :
    MviViewModelWrapper<ShareYourLocationIntent, ShareYourLocationViewState>(model),
    ShareYourLocationViewModel by model
