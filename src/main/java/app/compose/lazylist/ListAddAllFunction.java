/*
 * Function1 that inserts the stored collection into the argument list at the stored index and
 * returns the boolean from List.addAll. An index outside 0..size throws IndexOutOfBoundsException.
 */
package app.compose.lazylist;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListAddAllFunction implements Function1 {
    public final Collection c;
    public final int index;

    public ListAddAllFunction(int index, Collection collection) {
        this.index = index;
        this.c = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((List) obj).addAll(this.index, this.c);
    }
}
