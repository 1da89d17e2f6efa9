/*
 * Computes the column widths and x positions for a vertical lazy grid with a fixed number of
 * columns. It splits the available width evenly after spacing and gives leftover pixels to the
 * first columns. The result pairs the sizes with the positions filled in by the horizontal
 * arrangement.
 */
package app.lazygrid;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement$Horizontal;
import androidx.compose.foundation.lazy.grid.GridCells$Fixed;
import androidx.compose.foundation.lazy.grid.LazyGridSlots;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class FixedCellsSizeCalculator implements Function2 {
    public final GridCells$Fixed cells;
    public final Arrangement$Horizontal arrangement;

    public FixedCellsSizeCalculator(GridCells$Fixed cells, Arrangement$Horizontal arrangement) {
        this.cells = cells;
        this.arrangement = arrangement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Density density = (Density) obj;
        Constraints constraints = (Constraints) obj2;
        // An unbounded width, signalled by Integer.MAX_VALUE, cannot be split, so it is rejected.
        if (Constraints.getMaxWidth_impl(constraints.a) == Integer.MAX_VALUE) {
            InlineClassHelperKt.throwIllegalArgumentException("LazyVerticalGrid's width should be bound by parent.");
        }
        int gridWidth = Constraints.getMaxWidth_impl(constraints.a);
        Arrangement$Horizontal arrangement = this.arrangement;
        int horizontalSpace = density.roundToPx_0680j_4(arrangement.getSpacing_D9Ej5fM());
        int count = this.cells.a;
        // Example: width 100, 3 columns and 8 px spacing give 100 - 2*8 = 84, so base size 28 and
        // remainder 0; width 101 gives 85, base 28, remainder 1, and sizes 29, 28, 28.
        int totalGridSize = gridWidth - (count - 1) * horizontalSpace;
        int baseItemSize = totalGridSize / count;
        int remainder = totalGridSize % count;
        // The first `remainder` cells each get one extra pixel
        ArrayList sizes = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            sizes.add(Integer.valueOf((index < remainder ? 1 : 0) + baseItemSize));
        }
        int[] specificSizes = CollectionsKt.toIntArray(sizes);
        int[] positions = new int[specificSizes.length];
        // The arrangement writes each column's start offset into positions, laid out left to
        // right.
        arrangement.arrange(density, gridWidth, specificSizes, LayoutDirection.Ltr, positions);
        return new LazyGridSlots(specificSizes, positions);
    }
}
