/*
 * Wraps the debug menu's view model in the shared MVI wrapper so the platform can host it; the
 * model passed in must be a DefaultDebugMenuViewModel, or the cast fails when the wrapper is
 * built.
 */
package com.caltano.platform.feature.debugmenu.presentation.koin

import com.caltano.platform.feature.debugmenu.presentation.DebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultDebugMenuViewModel
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ViewState

class AndroidDebugMenuViewModel(@JvmField val defaultViewModel: DebugMenuViewModel) :
    MviViewModelWrapper<Intent, ViewState>(defaultViewModel as DefaultDebugMenuViewModel)
