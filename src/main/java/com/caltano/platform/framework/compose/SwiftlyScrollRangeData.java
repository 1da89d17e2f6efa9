/*
 * Mutable holder for a scrolled list's lowest and highest viewed indices plus its total item
 * count, exposing the count through SwiftlyScrollRange and giving value equality over all three
 * ints.
 */
package com.caltano.platform.framework.compose;

import formathelpers.IntLabelBuilder;

import org.jetbrains.annotations.NotNull;

final class SwiftlyScrollRangeData implements SwiftlyScrollRange {
    /**
     * Public non-final fields start at 0 from the empty constructor and are set directly; equals
     * and hashCode read them live, so reassigning a field changes the hash.
     */
    public int highestViewedIndex;
    public int lowestViewedIndex;
    public int totalItemCount;

    @Override // com.caltano.platform.framework.compose.SwiftlyScrollRange
    public final int getTotalItemCount() {
        return this.totalItemCount;
    }

    @Override
    @NotNull
    public final String toString() {
        return com.google.android.libraries.places.internal.a_2.b(IntLabelBuilder.appendTwoInts(this.lowestViewedIndex, this.highestViewedIndex, "SwiftlyScrollRangeData(lowestViewedIndex=", ", highestViewedIndex=", ", totalItemCount="), this.totalItemCount, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwiftlyScrollRangeData)) {
            return false;
        }
        SwiftlyScrollRangeData swiftlyScrollRangeData = (SwiftlyScrollRangeData) obj;
        if (this.lowestViewedIndex != swiftlyScrollRangeData.lowestViewedIndex) {
            return false;
        }
        if (this.highestViewedIndex != swiftlyScrollRangeData.highestViewedIndex) {
            return false;
        }
        return this.totalItemCount == swiftlyScrollRangeData.totalItemCount;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold; lowest 2, highest 5 and total 10 give (2*31 + 5)*31 + 10 =
        // 2087.
        return (((this.lowestViewedIndex * 31) + this.highestViewedIndex) * 31) + this.totalItemCount;
    }

    public SwiftlyScrollRangeData() {
    }
}
