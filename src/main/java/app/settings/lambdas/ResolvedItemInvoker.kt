/*
 * Callback that discards its string and calls the stored action with the stored item's key,
 * external URL and title.
 */
package app.settings.lambdas

class ResolvedItemInvoker(
    val action: (com.caltano.platform.framework.config.AccountSettingsItemKey, com.caltano.platform.framework.config.ExternalUrl, String) -> Unit,
    val item: com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver.ResolvedItem
) : (String) -> Unit {
    override fun invoke(str: String) {
        action(item.itemKey, item.externalUrl, item.title)
    }
}
