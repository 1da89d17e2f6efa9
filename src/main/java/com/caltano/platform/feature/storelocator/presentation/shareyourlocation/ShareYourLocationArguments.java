/*
 * Immutable showFlyers and showBackButton flags handed as Arguments to the share-your-location
 * screen, compared and hashed by value over both flags.
 */
package com.caltano.platform.feature.storelocator.presentation.shareyourlocation;

import com.caltano.platform.framework.mvi.Arguments;

import org.jetbrains.annotations.NotNull;

public final class ShareYourLocationArguments implements Arguments {
    public final boolean showBackButton;
    public final boolean showFlyers;

    /**
     * showFlyers comes first here although showBackButton is declared first; swapped arguments
     * still compile, since both are boolean.
     */
    public ShareYourLocationArguments(boolean showFlyers, boolean showBackButton) {
        this.showFlyers = showFlyers;
        this.showBackButton = showBackButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareYourLocationArguments)) {
            return false;
        }
        ShareYourLocationArguments shareYourLocationArguments = (ShareYourLocationArguments) obj;
        return this.showFlyers == shareYourLocationArguments.showFlyers && this.showBackButton == shareYourLocationArguments.showBackButton;
    }

    @Override
    public final int hashCode() {
        // Combines the Boolean.hashCode values 1231 (true) and 1237 (false); both flags false give
        // 1237*31 + 1237 = 39584, and both true give 1231*31 + 1231 = 39392.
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
        return "ShareYourLocationArguments(showFlyers=" + this.showFlyers + ", showBackButton=" + this.showBackButton + ")";
    }
}
