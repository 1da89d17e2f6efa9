/*
 * Turns navigation argument objects into state reducers: each returned function copies the
 * argument values into a given state and keeps every other field as it was.
 */
package app.state

import com.caltano.platform.feature.bannerlist.presentation.BannerListArguments
import com.caltano.platform.feature.bannerlist.presentation.BannerListModelState
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationArguments
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel

fun BannerListArguments.asStateReducer(): (BannerListModelState) -> BannerListModelState =
    { state ->
        state.copy(
            url = url,
            title = title,
        )
    }

/**
 * The empty flag is derived when the reducer runs, so an empty identifier yields true and "abc"
 * yields false.
 */
fun CodeVerificationArguments.asStateReducer():
    (DefaultCodeVerificationViewModel.CodeVerificationModelState) -> DefaultCodeVerificationViewModel.CodeVerificationModelState =
    { state ->
        state.copy(
            identifier = identifier,
            identifierType = identifierType,
            isIdentifierEmpty = identifier.isEmpty(),
        )
    }
