/*
 * Marker value with one shared instance. Equality tests only the class, so any two objects of this
 * type are equal, and hashCode returns a fixed number to stay consistent with that.
 */
package com.caltano.platform.feature.inbox.presentation.details;

import com.amplitude.experiment.util.ILogger$DefaultImpls;

import org.jetbrains.annotations.NotNull;

public final class InboxWebViewType$AirshipWebViewType extends ILogger$DefaultImpls {

    public static final InboxWebViewType$AirshipWebViewType instance = new InboxWebViewType$AirshipWebViewType();

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early for the common case of comparing the shared instance
        // with itself.
        if (this == obj) {
            return true;
        }
        return !(obj instanceof InboxWebViewType$AirshipWebViewType) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 877059790;
    }

    @Override
    @NotNull
    public final String toString() {
        return "AirshipWebViewType";
    }
}
