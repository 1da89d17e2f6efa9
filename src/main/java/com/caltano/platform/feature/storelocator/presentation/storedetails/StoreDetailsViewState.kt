/*
 * Holds everything the store details screen shows: the map, name and address, opening hours,
 * contact rows, optional "more info" sections and buttons, plus the common and screen state
 * required by ScreenViewState. The outer class and two of its nested classes write out equals,
 * hashCode and toString by hand over every field in declaration order. StoreMoreInfoViewState is a
 * data class, so the compiler generates those three methods for it instead. Two states are
 * therefore equal only when every field, including nested lists and sections, is equal.
 */
package com.caltano.platform.feature.storelocator.presentation.storedetails

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyMapViewState
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

/**
 * Nullable fields mark sections that may be absent. The plain name, address and address2 strings
 * sit alongside the nullable nameViewState and addressViewState, and equality checks both sets.
 */
public class StoreDetailsViewState(
    public override val commonViewState: CommonViewState,
    public override val commonScreenViewState: CommonScreenViewState,
    public val map: SwiftlyMapViewState,
    public val isStoreMyStore: Boolean,
    public val directionsButton: SwiftlyButtonViewState,
    public val nameViewState: SwiftlyTextViewState?,
    public val addressViewState: SwiftlyAddressItemViewState?,
    public val name: String,
    public val address: String,
    public val address2: String,
    public val timetable: SwiftlyStoreHoursViewState?,
    public val departmentsTimetable: List<SwiftlyStoreHoursViewState>?,
    public val contactInformation: List<ContactInformationViewState>,
    public val languagesViewState: StoreMoreInfoViewState?,
    public val paymentsViewState: StoreMoreInfoViewState?,
    public val amenities: MoreInfoViewState?,
    public val waysToShopViewState: StoreMoreInfoViewState?,
    public val weeklyAdsButtonViewState: SwiftlyButtonViewState?,
    public val storeButtonViewState: SwiftlyButtonViewState,
    public val showSkipError: InContentAlertViewState?,
) : ScreenViewState<StoreDetailsViewState> {
    /**
     * Checks identity first, then each field in declaration order, and returns false at the first
     * mismatch. List fields compare element by element in order, so reordering contactInformation
     * makes two states unequal. A null departmentsTimetable is also not equal to an empty list. A
     * field added to the constructor is ignored here until it gets its own line.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreDetailsViewState) return false

        if (commonViewState != other.commonViewState) return false
        if (commonScreenViewState != other.commonScreenViewState) return false
        if (map != other.map) return false
        if (isStoreMyStore != other.isStoreMyStore) return false
        if (directionsButton != other.directionsButton) return false
        if (nameViewState != other.nameViewState) return false
        if (addressViewState != other.addressViewState) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (address2 != other.address2) return false
        if (timetable != other.timetable) return false
        if (departmentsTimetable != other.departmentsTimetable) return false
        if (contactInformation != other.contactInformation) return false
        if (languagesViewState != other.languagesViewState) return false
        if (paymentsViewState != other.paymentsViewState) return false
        if (amenities != other.amenities) return false
        if (waysToShopViewState != other.waysToShopViewState) return false
        if (weeklyAdsButtonViewState != other.weeklyAdsButtonViewState) return false
        if (storeButtonViewState != other.storeButtonViewState) return false
        if (showSkipError != other.showSkipError) return false

        return true
    }

    /**
     * Folds each field's hash into the running result, multiplying by 31 before adding the next
     * hash, in the same order equals uses. For fields a, b and c this gives (h(a)*31 + h(b))*31 +
     * h(c). Int overflow simply wraps. Null fields add 0, while an empty departmentsTimetable list
     * hashes to 1, which keeps the null and empty cases apart here as they are in equals.
     */
    override fun hashCode(): Int {
        var result = commonViewState.hashCode()
        result = 31 * result + commonScreenViewState.hashCode()
        result = 31 * result + map.hashCode()
        result = 31 * result + isStoreMyStore.hashCode()
        // On the JVM, Boolean hashes to 1231 for true and 1237 for false, so flipping
        // isStoreMyStore always changes the result.
        result = 31 * result + directionsButton.hashCode()
        result = 31 * result + (nameViewState?.hashCode() ?: 0)
        result = 31 * result + (addressViewState?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + address2.hashCode()
        result = 31 * result + (timetable?.hashCode() ?: 0)
        result = 31 * result + (departmentsTimetable?.hashCode() ?: 0)
        result = 31 * result + contactInformation.hashCode()
        result = 31 * result + (languagesViewState?.hashCode() ?: 0)
        result = 31 * result + (paymentsViewState?.hashCode() ?: 0)
        result = 31 * result + (amenities?.hashCode() ?: 0)
        result = 31 * result + (waysToShopViewState?.hashCode() ?: 0)
        result = 31 * result + (weeklyAdsButtonViewState?.hashCode() ?: 0)
        result = 31 * result + storeButtonViewState.hashCode()
        result = 31 * result + (showSkipError?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including the raw name and address strings and each nested state's own
     * toString.
     */
    public override fun toString(): String =
        "StoreDetailsViewState(commonViewState=$commonViewState, commonScreenViewState=$commonScreenViewState, map=$map, isStoreMyStore=$isStoreMyStore, directionsButton=$directionsButton, nameViewState=$nameViewState, addressViewState=$addressViewState, name=$name, address=$address, address2=$address2, timetable=$timetable, departmentsTimetable=$departmentsTimetable, contactInformation=$contactInformation, languagesViewState=$languagesViewState, paymentsViewState=$paymentsViewState, amenities=$amenities, waysToShopViewState=$waysToShopViewState, weeklyAdsButtonViewState=$weeklyAdsButtonViewState, storeButtonViewState=$storeButtonViewState, showSkipError=$showSkipError)"

    /**
     * Simple title and info pair, still used by the amenities field; the deprecation carries an
     * empty message.
     */
    @Deprecated(message = "")
    public class MoreInfoViewState(
        public val title: String,
        public val info: String,
    ) {
        public override fun toString(): String = "MoreInfoViewState(title=$title, info=$info)"

        /**
         * Same 31-multiplier scheme as the outer class: 31 * title hash + info hash, so swapping
         * the title and info values usually changes the hash.
         */
        public override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + info.hashCode()
            return result
        }

        /**
         * Both strings must match exactly; string comparison is case-sensitive.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MoreInfoViewState) return false

            if (title != other.title) return false
            if (info != other.info) return false

            return true
        }
    }

    /** A "more info" section (languages, payment methods, ways to shop): a headline over a text. */
    public data class StoreMoreInfoViewState(
        public val headline: SwiftlyHeadlineViewState.Simple,
        public val text: SwiftlyTextViewState,
    )

    /**
     * One contact row: an icon, the method label shown beside it and the contact value itself. The
     * backticks around value only quote the name and do not change the property.
     */
    public class ContactInformationViewState(
        public val icon: SemanticIcon,
        public val method: String,
        public val `value`: String,
    ) {
        public override fun toString(): String =
            "ContactInformationViewState(icon=$icon, method=$method, value=$value)"

        /**
         * Combines icon, method and value in that order, matching the field order equals checks.
         */
        public override fun hashCode(): Int {
            var result = icon.hashCode()
            result = 31 * result + method.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        /**
         * Equal only when the icon and both strings all match, so two rows with the same value but
         * different method labels count as different entries in contactInformation.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContactInformationViewState) return false

            if (icon != other.icon) return false
            if (method != other.method) return false
            if (value != other.value) return false

            return true
        }
    }
}
