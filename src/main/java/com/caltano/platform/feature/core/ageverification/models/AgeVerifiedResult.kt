package com.caltano.platform.feature.core.ageverification.models

/** The shopper's answer to the age check: old enough for restricted deals, or not. */
enum class AgeVerifiedResult { Verified, Declined }
