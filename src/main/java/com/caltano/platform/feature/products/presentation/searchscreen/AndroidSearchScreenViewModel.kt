package com.caltano.platform.feature.products.presentation.searchscreen

import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel
import com.caltano.platform.feature.products.presentation.search.SearchIntent
import com.caltano.platform.feature.products.presentation.search.SearchViewState
import com.caltano.platform.framework.mvi.MviViewModelWrapper

/** Keeps the search model in the Android view model store of its screen. */
class AndroidSearchScreenViewModel(val viewModel: DefaultSearchViewModel) : MviViewModelWrapper<SearchIntent, SearchViewState>(viewModel)
