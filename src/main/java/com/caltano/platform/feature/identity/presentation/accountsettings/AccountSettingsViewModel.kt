/*
 * Builds the account settings screen from the shopper account and the tenant's configuration, and
 * turns taps into navigation events. loadData stores the fetched account in the model state.
 * mapViewState rebuilds the name, contact line, sections, sign-out button and version text from
 * that state each time it changes, and each row's tapAction feeds an intent back into
 * handleIntent. The only other state is a counter for taps on the version text, which handleIntent
 * raises and checks before it opens the debug menu.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.debugmenu.compose.navigation.DebugMenuDestination
import com.caltano.platform.feature.identity.compose.navigation.AccountSettingsDestinations
import com.caltano.platform.feature.identity.presentation.navigation.SplashStartEvent
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.mercatustechnologies.foodmaxx.R
import app.ui.reducers.AccountSettingsCounterIncrementer
import app.ui.reducers.AccountSettingsResetter
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The screen takes no arguments, so a single object serves as them.
 */
object AccountSettingsArguments : Arguments

/**
 * handleIntent maps each intent to one navigation event, with two exceptions: sign-out also ends
 * the session, and the version tap changes the counter first.
 */
sealed interface AccountSettingsIntent : Intent {
    object OnUpdateAccountPressed : AccountSettingsIntent

    object OnDeleteAccountPressed : AccountSettingsIntent

    object OnAppSettingsPressed : AccountSettingsIntent

    object OnNotificationSettingsPressed : AccountSettingsIntent

    object OnSignOutPressed : AccountSettingsIntent

    /** The app's version was tapped: enough taps in a row open the debug menu. */
    object OnVersionPressed : AccountSettingsIntent
}

/** A titled section of the account settings. */
data class AccountSettingsSectionViewState(val title: String, val section: SwiftlySectionViewState)

/**
 * Every field has a default, so a view state can be built before any account has loaded.
 */
data class AccountSettingsViewState(
    override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val name: String = "",
    val contact: String = "",
    val sections: List<AccountSettingsSectionViewState> = emptyList(),
    val signOutButton: SwiftlyButtonViewState? = null,
    val versionText: String = "",
    val onVersionPressed: () -> Unit = {},
) : ScreenViewState<AccountSettingsViewState>

/**
 * The account tab: who is signed in, then the sections in the tenant's order (the profile with
 * account details and deleting the account, the app and notification settings, support), and
 * signing out.
 */
class DefaultAccountSettingsViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
) : BaseSwiftlyMviModel<DefaultAccountSettingsViewModel.AccountSettingsModelState, AccountSettingsArguments, AccountSettingsIntent,
    AccountSettingsViewState, ExternalEvent>(dispatcher, { AccountSettingsModelState() }, dependencies) {

    // account stays null until a load succeeds, and until then the name and contact lines are
    // empty. counter holds the version taps that handleIntent compares with DEBUG_MENU_TAPS.
    data class AccountSettingsModelState(val account: ShopperAccount? = null, val counter: Int = 0) : ModelState

    /** Loads the account each time the screen opens, so a change made elsewhere shows. */
    override suspend fun loadData(refresh: Boolean) {
        // A failed load changes nothing, so the screen keeps the last account it had, or none.
        shopperAccountInteractor.getShopperAccount().doOnSuccess { updateState { copy(account = it) } }
    }

    override suspend fun handleIntent(modelState: AccountSettingsModelState, intent: AccountSettingsIntent) {
        when (intent) {
            AccountSettingsIntent.OnUpdateAccountPressed -> handleExternalEvent(AccountSettingsDestinations.UpdateShopperAccount)
            AccountSettingsIntent.OnDeleteAccountPressed -> handleExternalEvent(AccountSettingsDestinations.DeleteAccount)
            AccountSettingsIntent.OnAppSettingsPressed -> handleExternalEvent(AccountSettingsDestinations.AppSettings)
            AccountSettingsIntent.OnNotificationSettingsPressed -> handleExternalEvent(AccountSettingsDestinations.NotificationSettings)
            // signOut is awaited before the splash event is sent, so the session has already ended
            // when navigation starts again.
            AccountSettingsIntent.OnSignOutPressed -> {
                sessionInteractor.signOut()
                handleExternalEvent(SplashStartEvent)
            }
            AccountSettingsIntent.OnVersionPressed -> {
                updateState { AccountSettingsCounterIncrementer(0)(this) as AccountSettingsModelState }
                // This reads the live this.modelState, not the modelState parameter, so the check
                // sees the counter as the update above left it.
                if (this.modelState.counter >= DEBUG_MENU_TAPS) {
                    updateState { AccountSettingsResetter(0)(this) as AccountSettingsModelState }
                    handleExternalEvent(DebugMenuDestination.DebugMenu)
                }
            }
        }
    }

    override fun mapViewState(currentState: AccountSettingsModelState): AccountSettingsViewState {
        val strings = dependencies.stringProvider
        val account = currentState.account
        val configuration = dependencies.appConfigurationProvider.accountSettingsConfiguration
        // Builds a plain row with a divider whose tap feeds the given intent back through
        // onIntent.
        fun row(label: Int, intent: AccountSettingsIntent) =
            SwiftlyRowViewState.Simple(labelText = strings.string(label), showDivider = true, tapAction = { onIntent(intent) })
        // Sections follow configuration.accountSectionsOrder, and mapNotNull drops keys not
        // handled below as well as a Support section that has no number. For example, the order
        // [Support, Profile, Preferences] with no customer service number yields just Profile,
        // then Preferences.
        val sections = configuration.accountSectionsOrder.mapNotNull { key ->
            when (key) {
                // Profile pairs the account details row with a destructive row that leads to the
                // delete-account screen.
                AccountSettingsSectionKey.Profile -> AccountSettingsSectionViewState(
                    strings.string(R.string.account_settings_profile),
                    SwiftlySectionViewState(
                        rows = listOf(
                            row(R.string.account_settings_account_details, AccountSettingsIntent.OnUpdateAccountPressed),
                            SwiftlyRowViewState.Destructive(
                                labelText = strings.string(R.string.account_settings_delete_account),
                                tapAction = { onIntent(AccountSettingsIntent.OnDeleteAccountPressed) },
                            ),
                        ),
                    ),
                )
                AccountSettingsSectionKey.Preferences -> AccountSettingsSectionViewState(
                    strings.string(R.string.account_settings_preferences),
                    SwiftlySectionViewState(
                        rows = listOf(
                            row(R.string.app_settings_title, AccountSettingsIntent.OnAppSettingsPressed),
                            row(R.string.notification_settings_title, AccountSettingsIntent.OnNotificationSettingsPressed),
                        ),
                    ),
                )
                // Support exists only when the configuration has a customerServiceNumber. Its
                // single row shows that number through the formatted string, and tapping it does
                // nothing.
                AccountSettingsSectionKey.Support -> configuration.customerServiceNumber?.let { number ->
                    AccountSettingsSectionViewState(
                        strings.string(R.string.account_settings_support),
                        SwiftlySectionViewState(
                            rows = listOf(
                                SwiftlyRowViewState.Simple(
                                    labelText = strings.formatted(R.string.account_settings_customer_service, number),
                                    showDivider = false,
                                    tapAction = {},
                                ),
                            ),
                        ),
                    )
                }
                else -> null
            }
        }
        // name joins the given name and surname with a space, and contact joins phone and email
        // with a middle dot; null and blank parts are dropped. For example, phone "555" with a
        // blank email gives just "555". With no account loaded, both are empty strings.
        return AccountSettingsViewState(
            name = listOfNotNull(account?.givenName, account?.surName).filter { it.isNotBlank() }.joinToString(" "),
            contact = listOfNotNull(account?.phoneNumber, account?.email).filter { it.isNotBlank() }.joinToString(" · "),
            sections = sections,
            signOutButton = SwiftlyButtonViewState(
                SwiftlyButtonContent.Text(strings.string(R.string.account_settings_sign_out)),
                style = SwiftlyButtonStyle.Secondary,
                onClick = { onIntent(AccountSettingsIntent.OnSignOutPressed) },
            ),
            versionText = strings.formatted(R.string.account_settings_version, dependencies.appConfigurationProvider.packageConfiguration.appVersion),
            onVersionPressed = { onIntent(AccountSettingsIntent.OnVersionPressed) },
        )
    }

    // The check is >=, so the counter reaching 7 or more opens the debug menu.
    companion object {
        /** The taps on the version in a row that open the debug menu. */
        const val DEBUG_MENU_TAPS = 7
    }
}

/**
 * Wraps the model for the Android side and exposes its view state as viewStateFlow.
 */
class AccountSettingsViewModelAndroid(viewModel: DefaultAccountSettingsViewModel) :
    MviViewModelWrapper<AccountSettingsIntent, AccountSettingsViewState>(viewModel) {
    val viewStateFlow get() = model.viewState
}

/** The model under the name that the Koin definitions (app/di10) resolve. */
typealias AccountSettingsViewModel = DefaultAccountSettingsViewModel
