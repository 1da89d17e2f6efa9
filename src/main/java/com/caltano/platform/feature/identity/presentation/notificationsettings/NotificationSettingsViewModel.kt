/*
 * Manages the notification settings list: a push switch backed by
 * DefaultNotificationSettingsInteractor and an email offers switch backed by the shopper account.
 * loadData sets the push value first and then adds the email row only when the account has a
 * shopperId. The push value is written locally and then shown. The email value is shown only after
 * the account update succeeds, and it reflects what the account returns. Rows are told apart by
 * id, and withEmailOffers keeps the list to one email row at most.
 */
package com.caltano.platform.feature.identity.presentation.notificationsettings

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.notifications.DefaultNotificationSettingsInteractor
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
import com.caltano.platform.util.replaceItemMatching
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher
import notifications.EnablePushNotificationUpdater
import notifications.NotificationSettingToggler

object NotificationSettingsArguments : Arguments

/** One switch of the notification settings; [onToggle] gets its new value. */
data class NotificationSetting(
    val id: String,
    val title: String,
    val description: String?,
    val isEnabled: Boolean,
    val onToggle: (Boolean) -> Unit,
)

sealed interface NotificationSettingsIntent : Intent {
    /** The push notification switch. */
    data class OnItemClicked(val isChecked: Boolean) : NotificationSettingsIntent

    data class OnEmailOffersToggled(val isChecked: Boolean) : NotificationSettingsIntent
}

/**
 * The list starts empty, and rows appear only as loadData or intents add them.
 */
data class NotificationSettingsModelState(val notifications: List<NotificationSetting> = emptyList()) : ModelState

data class NotificationSettingsViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val notifications: List<NotificationSetting>,
) : ScreenViewState<NotificationSettingsViewState>

/**
 * The notification switches: push notifications on this device, and offers by email, which the
 * shopper's account keeps. Each keeps its value.
 */
class DefaultNotificationSettingsViewModel(
    dispatcher: CoroutineDispatcher,
    val dependencies: ViewModelDependencies,
    private val notificationSettingsInteractor: DefaultNotificationSettingsInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) : BaseSwiftlyMviModel<NotificationSettingsModelState, NotificationSettingsArguments, NotificationSettingsIntent,
    NotificationSettingsViewState, ExternalEvent>(dispatcher, { NotificationSettingsModelState() }, dependencies) {

    override suspend fun loadData(refresh: Boolean) {
        updateState(EnablePushNotificationUpdater(this, notificationSettingsInteractor.isPushEnabled()))
        // A failed account fetch adds nothing, and an account without a shopperId gets no email
        // row. A null optInEmail counts as off.
        shopperAccountInteractor.getShopperAccount().doOnSuccess { account ->
            if (account.shopperId != null) updateState { copy(notifications = notifications.withEmailOffers(account.optInEmail == true)) }
        }
    }

    override suspend fun handleIntent(modelState: NotificationSettingsModelState, intent: NotificationSettingsIntent) {
        // For email, the state changes only on success and takes optInEmail from the returned
        // account. A failed update therefore leaves the switch at its previous value.
        when (intent) {
            is NotificationSettingsIntent.OnItemClicked -> {
                // The push setting is written before the state changes.
                notificationSettingsInteractor.setPushEnabled(intent.isChecked)
                updateState(EnablePushNotificationUpdater(this, intent.isChecked))
            }
            is NotificationSettingsIntent.OnEmailOffersToggled ->
                shopperAccountInteractor.updateShopperAccount(null, null, null, optInEmail = intent.isChecked).doOnSuccess { account ->
                    updateState { copy(notifications = notifications.withEmailOffers(account.optInEmail == true)) }
                }
        }
    }

    // Lets the push switch be wired as a plain (Boolean) -> Unit without building the intent.
    fun onPushNotificationToggled(isChecked: Boolean) = onIntent(NotificationSettingsIntent.OnItemClicked(isChecked))

    // If a row with id EMAIL_OFFERS is present, that row is replaced through replaceItemMatching
    // with NotificationSettingToggler(enabled). Otherwise a new row is appended, so the list never
    // gets a second email row. The appended row's onToggle sends OnEmailOffersToggled with the new
    // value.
    private fun List<NotificationSetting>.withEmailOffers(enabled: Boolean): List<NotificationSetting> =
        if (any { it.id == EMAIL_OFFERS }) {
            replaceItemMatching({ it.id == EMAIL_OFFERS }, NotificationSettingToggler(enabled))
        } else {
            this + NotificationSetting(
                EMAIL_OFFERS,
                dependencies.stringProvider.string(R.string.notification_settings_email_offers_label),
                dependencies.stringProvider.string(R.string.notification_settings_email_offers_description),
                enabled,
            ) { onIntent(NotificationSettingsIntent.OnEmailOffersToggled(it)) }
        }

    override fun mapViewState(currentState: NotificationSettingsModelState) =
        NotificationSettingsViewState(CommonViewState(), CommonScreenViewState(), currentState.notifications)

    companion object {
        // Id of the email offers row, which withEmailOffers uses to match rows.
        const val EMAIL_OFFERS = "email-offers"
    }
}

class NotificationSettingsViewModelAndroid(vm: DefaultNotificationSettingsViewModel) :
    MviViewModelWrapper<NotificationSettingsIntent, NotificationSettingsViewState>(vm) {
    /**
     * Exposes the model's view state under the name viewStateFlow.
     */
    val viewStateFlow get() = model.viewState
}
