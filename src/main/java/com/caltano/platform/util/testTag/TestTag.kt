package com.caltano.platform.util.testTag

/** Tags that tests and the start command find views by. */
enum class TestTag { BottomNavigationItem, Headline, ImageMap, ButtonEnableLocationServices, ButtonNotNow }
