/*
 * Marker value paired with one shared instance. equals checks only the class, so every object of
 * this type counts as equal, and toString gives its simple name.
 */
package com.caltano.platform.feature.inbox.presentation.details;

import com.amplitude.experiment.util.ILogger$DefaultImpls;

import org.jetbrains.annotations.NotNull;

public final class InboxWebViewType$SwiftlyWebViewType extends ILogger$DefaultImpls {

    public static final InboxWebViewType$SwiftlyWebViewType instance = new InboxWebViewType$SwiftlyWebViewType();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof InboxWebViewType$SwiftlyWebViewType) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant because equal objects must share a hash code, and all instances
        // here are equal.
        return -1732571596;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SwiftlyWebViewType";
    }
}
