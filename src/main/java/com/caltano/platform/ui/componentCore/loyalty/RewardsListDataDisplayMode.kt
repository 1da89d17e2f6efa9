package com.caltano.platform.ui.componentCore.loyalty

/** How a rewards list lays out its rewards. */
enum class RewardsListDataDisplayMode { GRID }
