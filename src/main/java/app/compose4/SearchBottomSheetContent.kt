/*
 * Builds the composable body for a search screen's bottom sheet and picks what to draw from the
 * sheet id passed in. The exact literal "BottomSheetId" shows coupon list content taken from the
 * search view model. Any other id shows the refine drawer for the view state's current pills. When
 * the needed value is null, the sheet draws nothing.
 */
package app.compose4

import androidx.compose.runtime.Composable

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinedrawer.SwiftlyRefineDrawer
import com.caltano.platform.feature.compose.products.ext.BottomSheetContent
import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel
import com.caltano.platform.feature.products.presentation.search.SearchResultViewState
import com.caltano.platform.feature.products.presentation.searchscreen.AndroidSearchScreenViewModel

internal fun SearchBottomSheetContent(
    viewModel: AndroidSearchScreenViewModel, viewState: SearchResultViewState): @Composable (String) -> Unit = { id: String ->
                                if ((id == "BottomSheetId")) {
                                    // The cast throws ClassCastException when searchViewModel is
                                    // not a DefaultSearchViewModel.
                                    val couponsListViewModel = (viewModel.searchViewModel as DefaultSearchViewModel).couponsListViewModel;
                                    if (couponsListViewModel != null) {
                                        BottomSheetContent(couponsListViewModel);
                                    }
                                }
                                else {
                                    // The pills are read from the view state captured when this
                                    // lambda was built.
                                    val it = viewState.refinePills;
                                    if (it != null) {
                                        SwiftlyRefineDrawer(it);
                                    }
                                }
                            }
