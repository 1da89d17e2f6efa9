/*
 * Runs one of two prompt actions, chosen by the variant fixed at construction, against a single
 * captured target. Variant 0 fires the confirm callback of a PelroLor view state. Any other
 * variant asks the home page view model to open the ValroVan shop URL from the home page
 * configuration in an external browser.
 */
package pelrolor;

import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorViewState;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.DisplayType;
import com.caltano.platform.resources.AndroidSwiftlyStringProvider;
import com.caltano.platform.resources.Strings;
import com.caltano.platform.ui.home.DefaultHomePageViewModel;
import com.caltano.platform.ui.home.HomePageIntent$OnShopClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromptActionHandler implements Function0 {
    public final /* synthetic */ int variant;
    /**
     * Its type must match the variant: PelroLorViewState for 0,
     * DefaultHomePageViewModel otherwise. A mismatch throws ClassCastException.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ PromptActionHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        // Only 0 is matched explicitly; 1, 2 and -1 all take the home page branch.
        switch (i) {
            case 0:
                ((PelroLorViewState) obj).onConfirm.invoke();
                return Unit.INSTANCE;
            default:
                DefaultHomePageViewModel defaultHomePageViewModel = (DefaultHomePageViewModel) obj;
                // Both the configuration provider and, below, the string provider are cast to
                // concrete implementations, so a view model wired with other implementations
                // throws ClassCastException.
                String shopValroVanUrl = ((AppConfigurationProviderImpl) defaultHomePageViewModel.dependencies.appConfigurationProvider).getHomePageConfiguration().getShopValroVanUrl();
                // The destination label is fetched before the URL check, so it is read even when
                // no intent follows.
                String string = ((AndroidSwiftlyStringProvider) defaultHomePageViewModel.dependencies.stringProvider).string(Strings.valrovan_destination_shop);
                // A null shop URL turns the action into a silent no-op, with no intent sent and no
                // error raised.
                if (shopValroVanUrl != null) {
                    defaultHomePageViewModel.onIntent(new HomePageIntent$OnShopClick(shopValroVanUrl, DisplayType.ExternalBrowser, null, string));
                }
                return Unit.INSTANCE;
        }
    }
}
