/*
 * Immutable pair of flags passed as Arguments to the search-for-store screen, with value equality
 * over both flags so two instances built from the same booleans compare and hash alike.
 */
package com.caltano.platform.feature.storelocator.presentation.searchforstore;

import com.caltano.platform.framework.mvi.Arguments;

import org.jetbrains.annotations.NotNull;

public final class SearchForStoreArguments implements Arguments {
    public final boolean showBackButton;
    public final boolean showFlyers;

    /**
     * Takes showFlyers first, the reverse of the field declaration order, so positional callers
     * must follow this parameter order.
     */
    public SearchForStoreArguments(boolean showFlyers, boolean showBackButton) {
        this.showFlyers = showFlyers;
        this.showBackButton = showBackButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchForStoreArguments)) {
            return false;
        }
        SearchForStoreArguments searchForStoreArguments = (SearchForStoreArguments) obj;
        return this.showFlyers == searchForStoreArguments.showFlyers && this.showBackButton == searchForStoreArguments.showBackButton;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 and 1237, the Boolean.hashCode values for true and false; showFlyers true and
        // showBackButton false give 1231*31 + 1237 = 39398.
        int backButtonHash = 1231;
        int flyersHash = (this.showFlyers ? 1231 : 1237) * 31;
        if (!this.showBackButton) {
            backButtonHash = 1237;
        }
        return flyersHash + backButtonHash;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SearchForStoreArguments(showFlyers=" + this.showFlyers + ", showBackButton=" + this.showBackButton + ")";
    }
}
