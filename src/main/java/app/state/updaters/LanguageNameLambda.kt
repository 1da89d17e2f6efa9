/*
 * Turns a language code into its language name in the default locale. For example, "fr" gives
 * "French" when the default locale is English.
 */
package app.state.updaters

import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import java.util.Locale

class LanguageNameLambda(
    val viewModel: DefaultStoreDetailsViewModelV2,
) : Function1<String, String> {

    override fun invoke(lang: String): String {
        return Locale(lang).getDisplayLanguage(Locale.getDefault())
    }
}
