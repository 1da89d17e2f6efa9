/*
 * Samples for SwiftlyDirectionsButtonViewState; each sets shortName and at most milesAway or the
 * skeleton pair of tapped and skeletonize, leaving all other fields at constructor defaults.
 */
package com.caltano.platform.ui.componentCore

object FakeDirectionsButtonViewState {

    val noMileage = SwiftlyDirectionsButtonViewState(
        shortName = "No Mileage",
    )

    /**
     * The mileages sit near display edges. 88.79 and 88.01 differ in their first decimal digit,
     * 99.96 rounds to 100.0 at one decimal place, and 101.9 is past one hundred.
     */
    val oneDecimalPlace = SwiftlyDirectionsButtonViewState(
        shortName = "One Decimal Place (88.79)",
        milesAway = 88.790f,
    )

    val noDecimalPlace = SwiftlyDirectionsButtonViewState(
        shortName = "No Decimal Place (88.01)",
        milesAway = 88.01f,
    )

    val oneHundredMilesPlus = SwiftlyDirectionsButtonViewState(
        shortName = "One Hundred Miles Plus (101.9)",
        milesAway = 101.9f,
    )

    val almostOneHundredMiles = SwiftlyDirectionsButtonViewState(
        shortName = "Almost One Hundred Miles (99.96)",
        milesAway = 99.96f,
    )

    val skeleton = SwiftlyDirectionsButtonViewState(
        shortName = "Skeleton",
        tapped = {},
        skeletonize = true,
    )
}
