/*
 * Backs one configuration list. It reads its tab's mutable configs from the providers, maps each
 * to a row by the type of its value, and writes changes back through each config's update. An open
 * sheet is held in state, as enumData for enum and list configs or as externalUrlKey for links.
 * Intents from a sheet carry no key and act on the one held there. After every change the configs
 * are read again from the providers, so the rows show what was stored rather than what was sent.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.config.MutableConfig
import com.caltano.platform.framework.config.featureFlags
import com.caltano.platform.framework.config.generated.ConfigurationEnumRegistry
import com.caltano.platform.framework.config.generated.ConfigurationSealedClassRegistry
import com.caltano.platform.framework.config.mutableConfigs
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import kotlinx.coroutines.CoroutineDispatcher

/** Which configurations a configuration list shows: those of one debug menu tab. */
data class MutableConfigurationArguments(val tab: TopTab) : Arguments

/**
 * OnValueSelected, OnMultiselectValueSelected and OnExternalUrlSaved name no config; they act on
 * the sheet held in state and change no value when none is open.
 */
sealed interface MutableConfigurationIntent : Intent {
    /** A toggle of a Boolean configuration changed. */
    data class OnToggleChange(val key: String, val value: Boolean) : MutableConfigurationIntent

    /** An enum configuration, or one that holds a list of them, was pressed: its values open in a sheet. */
    data class OnEnumPressed(val key: String) : MutableConfigurationIntent

    /** A link configuration was pressed: its address opens in a sheet. */
    data class OnExternalUrlPressed(val key: String) : MutableConfigurationIntent

    /** The address of the link whose sheet is open was saved. */
    data class OnExternalUrlSaved(val url: String) : MutableConfigurationIntent

    /** A value was chosen in the sheet of a single-value configuration. */
    data class OnValueSelected(val value: Any) : MutableConfigurationIntent

    /** A value was checked or unchecked in the sheet of a configuration that holds several. */
    data class OnMultiselectValueSelected(val value: Any) : MutableConfigurationIntent

    /**
     * Closes whichever sheet is open by clearing both enumData and externalUrlKey.
     */
    object OnSheetDismissed : MutableConfigurationIntent
}

/** One row of the list: a toggle, or an enum value, a list or a link that opens its sheet. */
sealed class MutableConfigurationRow(val key: String) {
    /**
     * Used for a Boolean value.
     */
    class Toggle(key: String, val isChecked: Boolean) : MutableConfigurationRow(key)

    /**
     * Used for an enum or a list of enums; valueText is the name, or the names joined with commas,
     * e.g. [RED, BLUE] gives RED, BLUE and an empty list gives an empty text.
     */
    class EnumValue(key: String, val valueText: String) : MutableConfigurationRow(key)

    class ExternalUrlValue(key: String, val url: String) : MutableConfigurationRow(key)
}

/** The values sheet of one enum configuration: each value, checked when it is the current one. */
data class EnumBottomSheetContent(val title: String, val options: List<Pair<Any, Boolean>>, val enumData: DefaultMutableConfigurationViewModel.EnumData)

/** The values sheet of a configuration that holds several: each value, checked when the list holds it. */
data class ListBottomSheetContent(val title: String, val options: List<Pair<Any, Boolean>>, val enumData: DefaultMutableConfigurationViewModel.EnumData)

/** The sheet of a link configuration: the link, whose address is changed there. */
data class ExternalUrlBottomSheetContent(val title: String, val externalUrl: ExternalUrl)

/**
 * enumBottomSheet and listBottomSheet are never both set, since both come from the one enumData,
 * split by isMultiselect.
 */
data class MutableConfigurationViewState(
    val rows: List<MutableConfigurationRow>,
    val enumBottomSheet: EnumBottomSheetContent?,
    val listBottomSheet: ListBottomSheetContent? = null,
    val externalUrlBottomSheet: ExternalUrlBottomSheetContent? = null,
) : ViewState

/** A list of configuration values that the shopper's tester changes while the app runs. */
interface MutableConfigurationViewModel : MviViewModel<MutableConfigurationIntent, MutableConfigurationViewState, Arguments>

/**
 * Starts empty and is filled by onAttached, which must run before intents arrive, since they look
 * configs up by key in state.
 */
class DefaultMutableConfigurationViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val internalConfigurationProvider: InternalConfigurationProviderImpl,
    private val enumRegistry: ConfigurationEnumRegistry,
    @Suppress("unused") private val sealedClassRegistry: ConfigurationSealedClassRegistry,
) : BaseSwiftlyMviModel<DefaultMutableConfigurationViewModel.MutableConfigurationState, Arguments, MutableConfigurationIntent, MutableConfigurationViewState, ExternalEvent>(
    dispatcher,
    { MutableConfigurationState() },
    dependencies,
), MutableConfigurationViewModel {

    /** The enum configuration whose sheet is open, and its values. */
    class EnumData(val key: String, val values: List<Any>, @JvmField val isMultiselect: Boolean)

    // tab and configs are set on attach; enumData and externalUrlKey each name an open sheet and
    // are null while it is closed.
    data class MutableConfigurationState(
        val tab: TopTab? = null,
        val configs: List<MutableConfig> = emptyList(),
        val enumData: EnumData? = null,
        val externalUrlKey: String? = null,
    ) : ModelState

    private fun configsOf(tab: TopTab?): List<MutableConfig> {
        // The cast requires the app provider in the dependencies to be an
        // AppConfigurationProviderImpl.
        val appConfigurationProvider = dependencies.appConfigurationProvider as AppConfigurationProviderImpl
        return when (tab) {
            TopTab.AppConfigs -> appConfigurationProvider.mutableConfigs()
            TopTab.FeatureFlags -> appConfigurationProvider.featureFlags()
            TopTab.InternalConfigs -> internalConfigurationProvider.mutableConfigs()
            // The tools tab and a missing tab list no configs.
            TopTab.Tools, null -> emptyList()
        }
    }

    override fun onAttached(args: Arguments) {
        // The arguments must be MutableConfigurationArguments, as the debug menu's
        // getChildArguments gives; the tab is stored so that each later read uses the same source.
        val tab = (args as MutableConfigurationArguments).tab
        updateState { copy(tab = tab, configs = configsOf(tab)) }
    }

    private fun change(key: String, value: Any) {
        // The value is written through the config itself, and the list is then read again from the
        // providers; a key not in configs makes first throw.
        modelState.configs.first { it.key == key }.update(value)
        updateState { copy(configs = configsOf(tab)) }
    }

    override suspend fun handleIntent(modelState: MutableConfigurationState, intent: MutableConfigurationIntent) {
        when (intent) {
            is MutableConfigurationIntent.OnToggleChange -> change(intent.key, intent.value)
            is MutableConfigurationIntent.OnEnumPressed -> {
                val config = modelState.configs.first { it.key == intent.key }
                // A list value opens a multiselect sheet over the config's options; any other
                // value is taken as an enum and offered all the values the registry gives for it.
                val data = when (val value = config.value) {
                    is List<*> -> EnumData(intent.key, config.options, isMultiselect = true)
                    else -> EnumData(intent.key, enumRegistry.values(value as Enum<*>), isMultiselect = false)
                }
                // Setting enumData is what opens the sheet, through mapViewState.
                updateState { copy(enumData = data) }
            }
            is MutableConfigurationIntent.OnExternalUrlPressed -> updateState { copy(externalUrlKey = intent.key) }
            is MutableConfigurationIntent.OnExternalUrlSaved -> modelState.externalUrlKey?.let { key ->
                change(key, (modelState.configs.first { it.key == key }.value as ExternalUrl).copy(url = intent.url))
                // The key is cleared, closing the sheet, only after the new address is stored; the
                // copy keeps the link's other fields and replaces only url.
                updateState { copy(externalUrlKey = null) }
            }
            is MutableConfigurationIntent.OnValueSelected -> {
                modelState.enumData?.let { change(it.key, intent.value) }
                // A single choice closes the sheet; enumData is cleared even when no sheet was
                // open.
                updateState { copy(enumData = null) }
            }
            is MutableConfigurationIntent.OnMultiselectValueSelected -> modelState.enumData?.let { data ->
                val selected = modelState.configs.first { it.key == data.key }.value as List<*>
                // A press toggles membership: with [A, B] held, pressing B leaves [A] and pressing
                // C gives [A, B, C]; enumData stays set, so the sheet remains open.
                change(data.key, if (intent.value in selected) selected - intent.value else selected + intent.value)
            }
            MutableConfigurationIntent.OnSheetDismissed -> updateState { copy(enumData = null, externalUrlKey = null) }
        }
    }

    // Each config becomes a row by the runtime type of its value, checked in order: Boolean, list,
    // link, and anything else is cast to an enum.
    override fun mapViewState(currentState: MutableConfigurationState) = MutableConfigurationViewState(
        rows = currentState.configs.map { config ->
            when (val value = config.value) {
                is Boolean -> MutableConfigurationRow.Toggle(config.key, value)
                is List<*> -> MutableConfigurationRow.EnumValue(config.key, value.joinToString { (it as Enum<*>).name })
                is ExternalUrl -> MutableConfigurationRow.ExternalUrlValue(config.key, value.url)
                else -> MutableConfigurationRow.EnumValue(config.key, (value as Enum<*>).name)
            }
        },
        enumBottomSheet = currentState.enumData?.takeUnless { it.isMultiselect }?.let { data ->
            val current = currentState.configs.first { it.key == data.key }.value
            // Each value is paired with whether it equals the current value, so only the current
            // value is marked.
            EnumBottomSheetContent(title = data.key, options = data.values.map { it to (it == current) }, enumData = data)
        },
        listBottomSheet = currentState.enumData?.takeIf { it.isMultiselect }?.let { data ->
            val current = currentState.configs.first { it.key == data.key }.value as List<*>
            // Here a value is marked when the current list contains it, so several can be marked
            // at once.
            ListBottomSheetContent(title = data.key, options = data.values.map { it to (it in current) }, enumData = data)
        },
        externalUrlBottomSheet = currentState.externalUrlKey?.let { key ->
            ExternalUrlBottomSheetContent(title = key, externalUrl = currentState.configs.first { it.key == key }.value as ExternalUrl)
        },
    )
}
