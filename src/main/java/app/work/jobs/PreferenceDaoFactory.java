/*
 * Defers one of two actions behind a no-argument function picked by kind: kind 0 builds a new
 * preference DAO over the WorkManager database, and any other kind sends a back-pressed intent to
 * the product details view model.
 */
package app.work.jobs;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;

import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel;
import com.caltano.platform.framework.mvi.CommonIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreferenceDaoFactory implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target must match the type its kind expects, otherwise invoke throws a
     * ClassCastException.
     */
    public PreferenceDaoFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return new PreferenceDao_Impl((WorkDatabase_Impl) obj);
            default:
                ((DefaultProductDetailsScreenViewModel) obj).onIntent(CommonIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
