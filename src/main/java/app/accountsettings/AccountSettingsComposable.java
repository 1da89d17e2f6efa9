/*
 * Lets Compose call the account-settings screen content as a two-argument Kotlin function: invoke
 * receives the Composer and renders the view state captured when the object was built. Each call
 * draws the same stored state.
 */
package app.accountsettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.accountsettings.AccountSettingsScreenContentKt;
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountSettingsComposable implements Function2 {
    public final AccountSettingsViewState viewState;

    public AccountSettingsComposable(AccountSettingsViewState accountSettingsViewState, int i) {
        this.viewState = accountSettingsViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The changed mask is built from 1, the low bit Compose reads as the force flag, so the
        // content runs again instead of being skipped.
        AccountSettingsScreenContentKt.AccountSettingsScreenContent(this.viewState, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
