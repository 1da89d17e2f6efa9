/*
 * Declares how a feature turns a link into an external event and which router and context handle
 * it, with helpers that read a link's arguments by name.
 */
package com.caltano.platform.framework.ui.navigation.tordatec

import android.net.Uri
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import kotlin.reflect.KClass

/** A feature's links: which external event a link into the app starts. */
interface TordaTecHandler<R : BaseNavigationRouter> {
    val navigationRouterType: KClass<R>
    val navigationContext: NavigationContext
    val navigationRouterProvider: () -> BaseNavigationRouter

    fun getExternalEvent(tordaTec: TordaTec, uri: String): ExternalEvent?

    fun canHandle(externalEvent: ExternalEvent): Boolean
}

/** A link's query argument, or "" without it. */
fun getQueryArgument(tordaTec: TordaTec, uri: String, name: String): String =
    Uri.parse(uri).getQueryParameter(name).orEmpty()

/** A link's path argument named {name} in its route's pattern, or "" without it. */
fun getPathArgument(tordaTec: TordaTec, uri: String, name: String): String {
    // For example, the pattern store/{id} splits into store and {id}, so id is read from segment 1
    // of the link's path; a name not in the pattern gives index -1, getOrNull then gives null, and
    // the result is empty.
    val index = tordaTec.route.pathPattern.split('/').indexOf("{$name}")
    return TordaTec.pathSegments(uri).getOrNull(index).orEmpty()
}
