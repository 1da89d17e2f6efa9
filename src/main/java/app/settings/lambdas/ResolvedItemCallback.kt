/*
 * Binds one resolved settings item to an action. The string argument is ignored, and the action
 * receives the item's key, URL and title.
 */
package app.settings.lambdas

class ResolvedItemCallback(
    val action: (com.caltano.platform.framework.config.AccountSettingsItemKey, com.caltano.platform.framework.config.ExternalUrl, String) -> Unit,
    val item: com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver.ResolvedItem
) : (String) -> Unit {
    override fun invoke(unused: String) {
        action(item.itemKey, item.externalUrl, item.title)
    }
}
