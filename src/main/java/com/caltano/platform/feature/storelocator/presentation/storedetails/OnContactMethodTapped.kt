package com.caltano.platform.feature.storelocator.presentation.storedetails

/**
 * Equality and hash use only value, so two taps carrying the same contact value compare equal.
 */
public class OnContactMethodTapped(public val `value`: String) : StoreDetailsIntent() {
    override fun toString(): String = "OnContactMethodTapped(value=$value)"

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnContactMethodTapped) return false

        if (value != other.value) return false

        return true
    }
}
