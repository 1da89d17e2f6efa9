package app.pager;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.compose.lanrarel.ui.SampleSheetType;
import com.urbanairship.android.layout.widget.PagerRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reads the pager's {@code U0} field (kind 0) or sets the sample sheet state to
 * {@link SampleSheetType#Empty} (other kinds).
 */
public final class EmptySheetThunk implements Function0<Object> {

    public final int kind;
    /**
     * Must be a PagerRecyclerView for kind 0 and a MutableState for any other kind. A mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public EmptySheetThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((PagerRecyclerView) target).U0;
            case 1:
            default:
                ((MutableState<Object>) target).setValue(SampleSheetType.Empty);
                // Returns Unit so every branch gives a non-null result.
                return Unit.INSTANCE;
        }
    }
}
