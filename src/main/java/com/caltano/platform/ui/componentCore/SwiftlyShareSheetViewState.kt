package com.caltano.platform.ui.componentCore

/** What a share-sheet row shares; the feature that shows share rows supplies it. */
interface SwiftlyShareSheetViewState : ViewState
