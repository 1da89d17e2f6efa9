/*
 * Supplies one of two values by id: id 0 returns Airship's URL allow list, and any other id
 * returns CommonViewState's alternate default value.
 */
package airship.urls;

import com.caltano.platform.framework.mvi.CommonViewState;
import com.urbanairship.Airship;

import kotlin.jvm.functions.Function0;

public final class AirshipUrlSupplier implements Function0 {
    public final int id;

    public AirshipUrlSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Airship.getUrlAllowList();
            default:
                return CommonViewState.alternateDefaultValue();
        }
    }
}
