package com.caltano.platform.feature.storelocator.presentation.shareyourlocation;

import org.jetbrains.annotations.NotNull;

/**
 * Event carrying both flags through when location permission is allowed. Equality holds only
 * against the same event type, so an allowed and a denied event with equal flags are never equal.
 */
public final class ShareYourLocationExternalEvent$DidPermissionAllowed extends ShareYourLocationExternalEvent {
    public final boolean showBackButton;
    public final boolean showFlyers;

    /**
     * Argument order is flyers first, then back button.
     */
    public ShareYourLocationExternalEvent$DidPermissionAllowed(boolean showFlyers, boolean showBackButton) {
        this.showFlyers = showFlyers;
        this.showBackButton = showBackButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareYourLocationExternalEvent$DidPermissionAllowed)) {
            return false;
        }
        ShareYourLocationExternalEvent$DidPermissionAllowed shareYourLocationExternalEvent$DidPermissionAllowed = (ShareYourLocationExternalEvent$DidPermissionAllowed) obj;
        return this.showFlyers == shareYourLocationExternalEvent$DidPermissionAllowed.showFlyers && this.showBackButton == shareYourLocationExternalEvent$DidPermissionAllowed.showBackButton;
    }

    @Override
    public final int hashCode() {
        // Combines Boolean.hashCode values as flyers*31 + backButton. For example, both flags true
        // give 38161 + 1231 = 39392.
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
        return "DidPermissionAllowed(showFlyers=" + this.showFlyers + ", showBackButton=" + this.showBackButton + ")";
    }
}
