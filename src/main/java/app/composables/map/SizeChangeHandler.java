/*
 * Keeps two int states in step with a measured size: invoke unpacks the size object, and
 * onSizeChanged splits the packed value into height and width.
 */
package app.composables.map;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeChangeHandler implements Function1 {
    public final MutableIntState heightState;
    public final MutableIntState widthState;

    public SizeChangeHandler(MutableIntState heightState, MutableIntState widthState) {
        this.heightState = heightState;
        this.widthState = widthState;
    }

    @Override
    public final Object invoke(Object size) {
        onSizeChanged(((IntSize) size).getPackedValue());
        return Unit.INSTANCE;
    }

    // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
    public final void onSizeChanged(long packedSize) {
        // Example: packed 0x00000190000000C8 masks to 200 for the height and shifts to 400 for the
        // width.
        this.heightState.setIntValue((int) (packedSize & 0xFFFFFFFFL));
        this.widthState.setIntValue((int) (packedSize >> 32));
    }

}
