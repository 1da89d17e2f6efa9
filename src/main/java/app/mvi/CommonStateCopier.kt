/*
 * Holds a CommonViewState and, when invoked, asks the given composite state to copy it in,
 * returning the result cast back to CompositeStateCommon.
 */
package app.mvi

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

class CommonStateCopier internal constructor(
    private val viewState: CommonViewState,
) : (CompositeStateCommon) -> CompositeStateCommon {
    override fun invoke(common: CompositeStateCommon): CompositeStateCommon {
        return common.copyCommon(viewState) as CompositeStateCommon
    }
}
