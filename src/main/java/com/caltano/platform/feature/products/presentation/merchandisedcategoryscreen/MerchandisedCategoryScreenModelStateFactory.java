/*
 * Supplies the starting model state for the merchandised category screen: fresh common state
 * objects, two empty strings, zero and null.
 */
package com.caltano.platform.feature.products.presentation.merchandisedcategoryscreen;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class MerchandisedCategoryScreenModelStateFactory implements ModelStateFactory {
    @Override
    public final ModelState initialModelState() {
        // A new instance is built on every call, so separate screens never share one initial state
        // object.
        return new MerchandisedCategoryScreenModelState(new CommonState(), new CommonViewState(), "", "", 0, null);
    }
}
