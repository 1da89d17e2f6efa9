package com.brimelio.android;

import kotlin.collections.ArraysKt;

public abstract class Crypto {

    // Returns a copy of the array with a key/value pair inserted at the given index.
    public static final Object[] _access$insertEntryAtIndex(Object[] array, int index, Object key, Object value) {
        Object[] result = new Object[array.length + 2];
        ArraysKt.p(array, 0, result, index, 6);
        ArraysKt.n(array, index + 2, result, index, array.length);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    // Returns a copy of the array without the key/value pair at the given index.
    public static final Object[] _access$removeEntryAtIndex(int index, Object[] array) {
        // An input shorter than two elements makes the new length negative, which throws
        // NegativeArraySizeException.
        Object[] result = new Object[array.length - 2];
        ArraysKt.p(array, 0, result, index, 6);
        ArraysKt.n(array, index, result, index + 2, array.length);
        return result;
    }

    // Returns a copy of the array without the single element at the given index.
    public static final Object[] _access$removeNodeAtIndex(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        ArraysKt.p(array, 0, result, index, 6);
        ArraysKt.n(array, index, result, index + 1, array.length);
        return result;
    }

/**
 * Returns the 5-bit group that starts at bit scale, always in 0..31, because the shift binds
 * tighter than the mask. For example, position 4660 with scale 5 gives 4660 >> 5 = 145, and 145 &
 * 31 = 17.
 */
public static final int indexSegment(int position, int scale) {
        return position >> scale & 0x1f;
    }

}
