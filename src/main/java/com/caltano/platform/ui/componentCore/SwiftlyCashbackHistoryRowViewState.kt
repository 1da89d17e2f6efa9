package com.caltano.platform.ui.componentCore

/** One entry of the cashback history; the cashback feature supplies its content. */
interface SwiftlyCashbackHistoryRowViewState : ViewState
