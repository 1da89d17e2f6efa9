/*
 * Builds the single sign-on settings for index 0 by passing thirteen positional arguments to
 * SsoConfiguration, so each value's meaning rests on the constructor's parameter order. Unused
 * slots are null, and two flags are copied from a default-constructed SsoConfiguration so they
 * keep their defaults.
 */
package app.config

import com.caltano.platform.framework.config.SsoConfiguration

class SsoConfigFactory(
    private val source: Any,
    private val index: Int
) : () -> Any {

    /**
     * Only index 0 yields an SsoConfiguration; any other index throws.
     */
    override fun invoke(): Any = when (index) {
        0 -> SsoConfiguration(
            null,
            "oidc.ping",
            "YOUR_OIDC_CLIENT_ID",
            null,
            SsoConfiguration().useFirebaseUI,
            "oidc",
            null,
            null,
            "YOUR_APP_CLIENT_ID",
            "https://auth.shop.example/__/auth/handler",
            "https://api.grocer.example/v1-loyalty-signup/discovery",
            SsoConfiguration().isCustomOidcEnabled,
            null
        )

        else -> throw IllegalArgumentException("index $index")
    }
}
