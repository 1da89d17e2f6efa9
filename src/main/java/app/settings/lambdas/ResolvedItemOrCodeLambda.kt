/*
 * The two constructor values change role with kind. For kind 0, captured is the settings action
 * and extra the resolved item; invoking calls that action with the item's key, URL and title,
 * returns Unit and never reads arg. For other kinds, captured is the entered code and extra the
 * verification view model. The code replaces the state's code, and isValid turns true once its
 * length reaches the configured verification code length.
 */
package app.settings.lambdas

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver.ResolvedItem
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.ExternalUrl

/** Kind 0 forwards a resolved item to its action, any other kind applies an entered verification code. */
class ResolvedItemOrCodeLambda(
    val kind: Int,
    val captured: Any,
    val extra: Any
) : (Any) -> Any {

    /**
     * Example with a configured length of 6: "12345" gives isValid false, while "123456" and
     * "1234567" give true. Fields other than code and isValid keep their values from arg.
     */
    override operator fun invoke(arg: Any): Any = when (kind) {
        // After the first cast, extra is smart-cast to ResolvedItem, so reading externalUrl and
        // title needs no second cast.
        0 -> (captured as (AccountSettingsItemKey, ExternalUrl, String) -> Unit)(
            (extra as ResolvedItem).itemKey, extra.externalUrl, extra.title
        )
        else -> (arg as CodeVerificationModelState).copy(
            code = captured as String,
            isValid = (captured as String).length >= ((extra as DefaultCodeVerificationViewModel)
                .configuration.appConfigurationProvider as AppConfigurationProviderImpl)
                .authenticationConfiguration.phoneAuthConfiguration.verificationCodeLength,
        )
    }
}
