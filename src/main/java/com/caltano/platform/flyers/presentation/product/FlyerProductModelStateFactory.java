/*
 * Supplies the starting FlyerProductModelState for the flyer product screen through the
 * ModelStateFactory contract.
 */
package com.caltano.platform.flyers.presentation.product;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class FlyerProductModelStateFactory implements ModelStateFactory {
    @Override
    public final ModelState initialModelState() {
        // Starts from empty strings, the integer 1, an empty list, null optional fields and both
        // boolean flags false.
        return new FlyerProductModelState(new CommonState(null, null, 255), new CommonViewState(), "", "", 1, EmptyList.INSTANCE, null, null, false, false, null);
    }
}
