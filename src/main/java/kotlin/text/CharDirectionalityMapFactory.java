/*
 * Builds, by kind, a lookup map from each CharDirectionality's int value to that constant (kind
 * 0), a teaser block (kind 1), or a failed coupon-card content state (any other kind).
 */
package kotlin.text;

import com.caltano.platform.swiftlyservice.homepage.model.TeaserBlock;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;

import java.util.LinkedHashMap;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;

public final class CharDirectionalityMapFactory implements Function0 {
    public final int kind;

    public CharDirectionalityMapFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    EnumEntries entries = CharDirectionality.getEntries();
                    // Sizes the map from the entry count so it need not rehash: mapCapacity turns
                    // n entries into about n / 0.75 + 1, so 20 entries give 27, and any result
                    // under 16 is raised to 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object obj : (AbstractList) entries) {
                        // Keys are the directionality values; if two constants shared a value, the
                        // later one would replace the earlier, and LinkedHashMap keeps the
                        // iteration order of the entries.
                        linkedHashMap.put(Integer.valueOf(((CharDirectionality) obj).getValue()), obj);
                    }
                    return linkedHashMap;
                }
            case 1:
                return TeaserBlock.create();
            default:
                return SwiftlyHCouponCardViewState.Content.Failed.create();
        }
    }
}
