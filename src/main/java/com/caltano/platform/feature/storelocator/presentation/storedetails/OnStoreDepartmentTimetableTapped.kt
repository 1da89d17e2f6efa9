package com.caltano.platform.feature.storelocator.presentation.storedetails

/**
 * Equality and hash use only id, so repeated taps on one department compare equal.
 */
public class OnStoreDepartmentTimetableTapped(public val id: String) : StoreDetailsIntent() {
    override fun toString(): String = "OnStoreDepartmentTimetableTapped(id=$id)"

    override fun hashCode(): Int = id.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnStoreDepartmentTimetableTapped) return false

        if (id != other.id) return false

        return true
    }
}
