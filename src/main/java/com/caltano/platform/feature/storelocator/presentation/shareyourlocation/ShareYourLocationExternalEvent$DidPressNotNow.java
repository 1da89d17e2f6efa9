package com.caltano.platform.feature.storelocator.presentation.shareyourlocation;

import org.jetbrains.annotations.NotNull;

/**
 * Event raised when the user declines to share location, keeping both display flags. It equals
 * only another instance of this exact type with the same flags.
 */
public final class ShareYourLocationExternalEvent$DidPressNotNow extends ShareYourLocationExternalEvent {
    public final boolean showBackButton;
    public final boolean showFlyers;

    /**
     * Parameters are flyers then back button, the reverse of the field order.
     */
    public ShareYourLocationExternalEvent$DidPressNotNow(boolean showFlyers, boolean showBackButton) {
        this.showFlyers = showFlyers;
        this.showBackButton = showBackButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareYourLocationExternalEvent$DidPressNotNow)) {
            return false;
        }
        ShareYourLocationExternalEvent$DidPressNotNow shareYourLocationExternalEvent$DidPressNotNow = (ShareYourLocationExternalEvent$DidPressNotNow) obj;
        return this.showFlyers == shareYourLocationExternalEvent$DidPressNotNow.showFlyers && this.showBackButton == shareYourLocationExternalEvent$DidPressNotNow.showBackButton;
    }

    @Override
    public final int hashCode() {
        // Hash is flyers*31 + backButton using 1231/1237. For example, flyers true and back false
        // give 38161 + 1237 = 39398.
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
        return "DidPressNotNow(showFlyers=" + this.showFlyers + ", showBackButton=" + this.showBackButton + ")";
    }
}
