/*
 * Returns a new ClassCastException after reading element i, so a bad index or a null element
 * throws first.
 */
package dialog;

import java.util.ArrayList;

public abstract class CastErrors {
    public static ClassCastException castFailure(int i, ArrayList arrayList) {
        arrayList.get(i).getClass();
        return new ClassCastException();
    }
}
