/*
 * Rebuilds the rebates list model state from the screen's arguments. Fetch mode, display mode,
 * headline title, category and screen attributes are copied over, and the headline subtitle is
 * cleared. When the arguments carry no grid empty state, one is derived from the fetch mode. Only
 * a by-state fetch for clipped or redeemed rebates gets an icon, a colour and text resolved
 * through the view model's string provider. Every other mode leaves it null. The redeemed
 * description further depends on the configured rebate call-to-action style.
 */
package app.defaults2

import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.loyalty.rebates.DefaultRebatesListViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.rebates.RebatesListEmptyStateConfig
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState
import com.caltano.platform.ui.loyalty.rebates.RebatesListState

/**
 * Applies the list arguments to the rebates list state, deriving a grid empty state
 * from the fetch mode when the arguments don't provide one.
 */
class RebatesListStateMapper(
    val arguments: RebatesListArguments,
    val viewModel: DefaultRebatesListViewModel,
    val screenId: String,
) : (RebatesListModelState) -> RebatesListModelState {
    override fun invoke(state: RebatesListModelState): RebatesListModelState {
        val dataDisplayMode = arguments.dataDisplayMode
        val dataFetchMode = arguments.dataFetchMode
        val headlineTitle = arguments.headlineTitle
        val showEmptyCarouselBrowseCategoryButton = arguments.emptyStateConfig.showEmptyCarouselBrowseCategoryButton
        val dependencies = viewModel.dependencies
        // An explicitly configured grid empty state wins: the Elvis operator then skips the whole
        // when block, so the derived state is only a fallback.
        val gridEmptyStateViewState = arguments.emptyStateConfig.gridEmptyStateViewState
            ?: when (val fetchMode = arguments.dataFetchMode) {
                is RebatesListDataFetchMode.ByState -> when (fetchMode.state) {
                    RebatesListState.Clipped -> SwiftlyEmptyStateViewState(
                        icon = SemanticIcon.Clip,
                        iconColor = SemanticColor.TextInputError,
                        title = dependencies.stringProvider.string(Strings.clipped_coupons_emptystate_title),
                        description = dependencies.stringProvider.string(Strings.clipped_coupons_emptystate_description),
                    )
                    RebatesListState.Redeemed -> {
                        val provider = dependencies.stringProvider
                        val title = provider.string(Strings.redeemed_coupons_emptystate_title)
                        // The description follows the configured rebate call-to-action style.
                        val description = when (
                            dependencies.appConfigurationProvider.loyaltyConfiguration
                                .rebatesConfiguration.rebateCtaStyle.ordinal
                        ) {
                            // The style is matched by ordinal. 0, 1 and 2 select the standard,
                            // clip-and-scan and scan-only descriptions, and any other ordinal,
                            // such as 3, throws NoWhenBranchMatchedException.
                            0 -> provider.string(Strings.redeemed_coupons_emptystate_description)
                            1 -> provider.string(Strings.redeemed_coupons_clip_and_scan_empty_state_description)
                            2 -> provider.string(Strings.redeemed_coupons_scan_only_empty_state_description)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        SwiftlyEmptyStateViewState(
                            icon = SemanticIcon.RedeemedCoupons,
                            iconColor = SemanticColor.TextInputError,
                            title = title,
                            description = description,
                        )
                    }
                    else -> null
                }
                is RebatesListDataFetchMode.ByIds,
                is RebatesListDataFetchMode.ProductQualifying,
                is RebatesListDataFetchMode.ByLatLong,
                is RebatesListDataFetchMode.ByUSAState,
                null -> null
            }
        // The browse-category flag is passed through from the arguments unchanged; only the grid
        // state may differ from what was configured.
        val emptyStateConfig = RebatesListEmptyStateConfig(showEmptyCarouselBrowseCategoryButton, gridEmptyStateViewState)
        // Category id is set only for by-state fetches; any other mode, including a null fetch
        // mode, gives null.
        val categoryId = (arguments.dataFetchMode as? RebatesListDataFetchMode.ByState)?.categoryId
        // Attribute pairs become a map, where a repeated key keeps its last value; a missing list
        // becomes an empty map in the copy below rather than null.
        val screenAttributes = arguments.screenAttributes?.list?.toMap()
        return state.copy(
            dataFetchMode = dataFetchMode,
            dataDisplayMode = dataDisplayMode,
            emptyStateConfig = emptyStateConfig,
            headlineSubtitle = null,
            headlineTitle = headlineTitle,
            categoryId = categoryId,
            screenAttributes = screenAttributes ?: emptyMap(),
            screenId = screenId,
        )
    }
}
