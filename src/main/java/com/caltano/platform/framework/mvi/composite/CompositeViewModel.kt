/*
 * Runs a parent model over child models. Attaching the parent attaches each child and collects
 * that child's external events for as long as the parent lives. Showing the parent again shows
 * every child again. The parent's own load is launched before any child is attached.
 */
package com.caltano.platform.framework.mvi.composite

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A screen made of child screens: it opens each child with the arguments [getChildArguments]
 * gives it and hears their external events in [handleChildExternalEvent].
 */
abstract class CompositeViewModel<MS : ModelState>(
    private val children: List<MviViewModel<*, *, *>>,
    singleThreadDispatcher: CoroutineDispatcher,
    dependencies: ViewModelDependencies,
    modelStateFactory: ModelStateFactory,
) : BaseSwiftlyMviModel<MS, Arguments, Intent, ViewState, ExternalEvent>(singleThreadDispatcher, modelStateFactory, dependencies) {
    protected abstract fun getChildArguments(child: MviViewModel<*, *, *>, args: Arguments): Arguments

    protected abstract fun handleChildExternalEvent(externalEvent: ExternalEvent)

    override fun onAttached(args: Arguments) {
        super.onAttached(args)
        for (child in children) {
            // Each child is attached with arguments mapped from the parent's before its events are
            // collected.
            child.onAttached(getChildArguments(child, args))
            // The events are collected in the parent's scope, so a child's events stop reaching
            // the parent once the parent is cleared.
            launchAttached { child.externalEvents.collect { handleChildExternalEvent(it) } }
        }
    }

    /**
     * Restarts the parent's active work first, then each child's in list order.
     */
    override fun onActive() {
        super.onActive()
        children.forEach { it.onActive() }
    }
}
