/*
 * Single-flag Arguments for the store map screen, equal to another instance exactly when
 * showFlyers matches.
 */
package com.caltano.platform.feature.storelocator.presentation.storemap;

import com.caltano.platform.framework.mvi.Arguments;

import org.jetbrains.annotations.NotNull;

public final class StoreMapArguments implements Arguments {
    public final boolean showFlyers;

    public StoreMapArguments(boolean showFlyers) {
        this.showFlyers = showFlyers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreMapArguments)) {
            return false;
        }
        return this.showFlyers == ((StoreMapArguments) obj).showFlyers;
    }

    @Override
    public final int hashCode() {
        // Matches Boolean.hashCode, 1231 for true and 1237 for false, so equal instances always
        // share a hash as equals requires.
        return this.showFlyers ? 1231 : 1237;
    }

    @Override
    @NotNull
    public final String toString() {
        return "StoreMapArguments(showFlyers=" + this.showFlyers + ")";
    }
}
