package com.caltano.platform.ui.componentCore

/** Whether a points-history amount went up, went down or stayed; rows colour it in that order. */
enum class AmountChangeType { Increase, Decrease, Neutral }
