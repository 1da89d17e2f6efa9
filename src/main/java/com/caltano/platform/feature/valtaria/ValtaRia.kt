/*
 * Builds links that open app screens for the link tool. LinkType picks the link form.
 * TordaTecSettingsState holds the chosen form, screen route and argument values, and derives the
 * finished url from them. The ValtaRia model is an inert MVI shell whose one state object never
 * changes.
 */
package com.caltano.platform.feature.valtaria

import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import kotlinx.coroutines.CoroutineDispatcher

/** How a link reaches the app: its own scheme, a web address the app claims, or an AppsFlyer OneLink. */
sealed class LinkType {
    /**
     * Every link form exposes the name it uses as scheme or host.
     */
    abstract val appShortName: String

    /** `<shortName>://<path>` */
    data class DeepLink(val shortName: String) : LinkType() {
        /**
         * DeepLink stores the name as shortName and returns it here.
         */
        override val appShortName get() = shortName
    }

    /** `https://<appShortName>/<path>`: the short name is the host the app claims. */
    data class AppLink(override val appShortName: String) : LinkType()

    /** `https://<appShortName>.onelink.me/<templateId>?deep_link_value=<path>&env=<environment>` */
    data class OneLink(override val appShortName: String, val environment: String, val templateId: String) : LinkType()
}

/** The link tool's choices: the kind of link, the screen it opens and the values of the screen's path arguments. */
data class TordaTecSettingsState(
    val linkType: LinkType = LinkType.DeepLink(""),
    val path: ScreenRoute? = null,
    val queryParamByKey: Map<String, String> = emptyMap(),
) {
    /** The screen's path arguments, each with the value typed for it. */
    val pathArguments: Set<Map.Entry<String, String>> get() = queryParamByKey.entries

    /** The screen's path with each argument's value in its place. */
    val pathWithArguments: String
        get() = queryParamByKey.entries.fold(path?.route.orEmpty()) { route, (key, value) -> route.replace("{$key}", value) }

    /** Where the link's path goes. */
    val baseUrl: String
        get() = when (val type = linkType) {
            is LinkType.DeepLink -> "${type.shortName}://"
            is LinkType.AppLink -> "https://${type.appShortName}/"
            is LinkType.OneLink -> "https://${type.appShortName}.onelink.me/${type.templateId}"
        }

    /** The whole link, or "" until a screen is chosen. */
    val url: String
        get() = when {
            path == null -> ""
            linkType is LinkType.OneLink -> "$baseUrl?deep_link_value=$pathWithArguments&env=${linkType.environment}"
            else -> baseUrl + pathWithArguments
        }
}

/**
 * The arguments carry nothing; the model needs no input.
 */
object ValtaRiaArguments : Arguments

/** The link tool keeps its choices on its screen; its model only hears back. */
sealed interface ValtaRiaIntent : Intent

/**
 * One object serves as both model state and view state, so there is a single state value.
 */
object ValtaRiaViewState : ModelState, ViewState

interface ValtaRiaViewModel : MviViewModel<ValtaRiaIntent, ValtaRiaViewState, Arguments>

class DefaultValtaRiaViewModel(
    dispatcher: CoroutineDispatcher,
    dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<ValtaRiaViewState, Arguments, ValtaRiaIntent, ValtaRiaViewState, ExternalEvent>(
    dispatcher,
    { ValtaRiaViewState },
    dependencies,
), ValtaRiaViewModel {
    // Every intent is ignored, so the state never changes.
    override suspend fun handleIntent(modelState: ValtaRiaViewState, intent: ValtaRiaIntent) = Unit

    // The view state is the model state itself.
    override fun mapViewState(currentState: ValtaRiaViewState) = currentState
}

/**
 * Takes the interface but casts it to the default model, so any other implementation throws
 * ClassCastException.
 */
class AndroidValtaRiaViewModel(viewModel: ValtaRiaViewModel) :
    MviViewModelWrapper<ValtaRiaIntent, ValtaRiaViewState>(viewModel as DefaultValtaRiaViewModel)
