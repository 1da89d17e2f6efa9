package com.caltano.platform.feature.storelocator.presentation.shareyourlocation;

import org.jetbrains.annotations.NotNull;

/**
 * Event for a denied location permission, carrying the same two flags. Only another denied event
 * with matching flags is equal, even though the allowed event has identical fields.
 */
public final class ShareYourLocationExternalEvent$DidPermissionDenied extends ShareYourLocationExternalEvent {
    public final boolean showBackButton;
    public final boolean showFlyers;

    /**
     * Flyers is the first parameter, matching the sibling events.
     */
    public ShareYourLocationExternalEvent$DidPermissionDenied(boolean showFlyers, boolean showBackButton) {
        this.showFlyers = showFlyers;
        this.showBackButton = showBackButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareYourLocationExternalEvent$DidPermissionDenied)) {
            return false;
        }
        ShareYourLocationExternalEvent$DidPermissionDenied shareYourLocationExternalEvent$DidPermissionDenied = (ShareYourLocationExternalEvent$DidPermissionDenied) obj;
        return this.showFlyers == shareYourLocationExternalEvent$DidPermissionDenied.showFlyers && this.showBackButton == shareYourLocationExternalEvent$DidPermissionDenied.showBackButton;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode values combined as flyers*31 + backButton. For example, both false give
        // 1237*31 + 1237 = 38347 + 1237 = 39584.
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
        return "DidPermissionDenied(showFlyers=" + this.showFlyers + ", showBackButton=" + this.showBackButton + ")";
    }
}
