package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselIntent
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselViewModel
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselViewState
import com.caltano.platform.framework.mvi.MviViewModelWrapper

/** Keeps the age verification carousel's model in the Android view model store of its screen. */
class AndroidAgeVerificationCarouselViewModel(val viewModel: AgeVerificationCarouselViewModel) :
    MviViewModelWrapper<AgeVerificationCarouselIntent, AgeVerificationCarouselViewState>(viewModel)
