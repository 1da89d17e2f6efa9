/*
 * No-argument function whose behavior is picked by caseIndex: case 0 sets a MutableState to the
 * horizontal icon modal dialog type and returns Unit, and any other index returns the bannerAds of
 * a MultipleBannerAd.
 */
package app.lanrarel.demo;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.compose.lanrarel.ui.SampleDialogType;
import com.caltano.platform.privivan.model.MultipleBannerAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogTypeOrBannerAdProvider implements Function0 {
    public final int caseIndex;
    /**
     * Holds a MutableState for case 0 and a MultipleBannerAd otherwise; a mismatch with caseIndex
     * makes the cast in invoke throw ClassCastException.
     */
    public final Object value;

    public DialogTypeOrBannerAdProvider(Object obj, int i) {
        this.caseIndex = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ((MutableState) this.value).setValue(SampleDialogType.ModalWithIconHorizontal);
                return Unit.INSTANCE;
            default:
                return ((MultipleBannerAd) this.value).bannerAds;
        }
    }
}
