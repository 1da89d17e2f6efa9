package com.caltano.platform.util.testTag

/** Tags that tests and the start command find views by. */
enum class TestTag { BottomNavigationItem, StoreListLazyColumn, SwiftlyStoreListCollection, GoogleMap, SwiftlyStoreListItem, SwiftlyAdImage, SwiftlyHorizontalListProductList, SwiftlyCouponsCollection, StaticGoogleMap, StoreDetailsName, StoreDetailsAddress2, StoreDetailsOpeningHours, StoreDetailsDepartmentOpeningHours, SwiftlyButtonDirections, SwiftlyButtonWeeklyAds, SwiftlyButtonSetMyStore, SwiftlyTabs, Headline, ImageMap, ButtonEnableLocationServices, ButtonNotNow, PelraRixIdImage, PelraRixIdScanButton, PelraRixIdContinueButton, PelraRixIdNoIdButton, NoLoyaltyCardContinueWithoutAccountTitle, NoLoyaltyCardContinueWithoutAccountSubtitle, NoLoyaltyCardGetAPhysicalCard, NoLoyaltyCardStoreAddress, NoLoyaltyCardAboutLoyaltyButton, NoLoyaltyCardContinueButton, WalletClippedCouponsCarousel, SwiftlyHorizontalListCouponList }

/** The tag of the item at [index] in the collection this tag marks, e.g. "SwiftlyStoreListCollection_2". */
fun TestTag.item(index: Int): String = "${name}_$index"
