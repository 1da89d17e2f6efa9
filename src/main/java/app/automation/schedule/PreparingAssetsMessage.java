/*
 * Holds a schedule id and a list of assets, and builds the preparation text from them only when
 * invoked, not at construction.
 */
package app.automation.schedule;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PreparingAssetsMessage implements Function0 {
    public final String id;
    public final ArrayList assets;

    public PreparingAssetsMessage(String str, ArrayList arrayList) {
        this.id = str;
        this.assets = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String id = this.id;
        ArrayList assets = this.assets;
        StringBuilder sb = new StringBuilder("Preparing assets ");
        sb.append(id);
        sb.append(": ");
        // The list prints through ArrayList.toString, so id "s1" with assets a and b gives
        // "Preparing assets s1: [a, b]". A null list or id prints as "null".
        sb.append(assets);
        return sb.toString();
    }
}
