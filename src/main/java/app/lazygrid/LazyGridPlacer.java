/*
 * Placement block for a lazy grid that places each measured item and then each pinned item, in
 * list order, so pinned items are placed after the others.
 */
package app.lazygrid;

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable$PlacementScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyGridPlacer implements Function1 {
    public final MutableState stateHolder;
    public final ArrayList items;
    public final List pinnedItems;

    public LazyGridPlacer(MutableState stateHolder, ArrayList items, List pinnedItems, boolean horizontal) {
        this.stateHolder = stateHolder;
        this.items = items;
        this.pinnedItems = pinnedItems;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable$PlacementScope scope = (Placeable$PlacementScope) obj;
        // The scope's flag a is set for both loops and cleared once they finish.
        scope.a = true;
        ArrayList items = this.items;
        int count = items.size();
        for (int i = 0; i < count; i++) {
            ((LazyGridMeasuredItem) items.get(i)).place(scope);
        }
        List pinned = this.pinnedItems;
        int pinnedCount = pinned.size();
        for (int i = 0; i < pinnedCount; i++) {
            ((LazyGridMeasuredItem) pinned.get(i)).place(scope);
        }
        scope.a = false;
        // Reading the state here makes this placement block observe it, so a change to its value
        // reruns placement.
        this.stateHolder.getValue();
        return Unit.INSTANCE;
    }
}
