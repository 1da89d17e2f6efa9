/*
 * Holds a value and a kind, and when invoked does one of two things: it returns a copy of a page
 * model state with the held details swapped in, or it resolves a label's accessible text against a
 * context.
 */
package app.brivetec

import android.content.Context
import com.caltano.platform.feature.core.brandlandingpage.model.BriveTecPageDetails
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageModelState
import com.urbanairship.android.layout.info.LabelInfo
import com.urbanairship.android.layout.util.resolveContentDescription

class BrandDetailsReducer(
    val value: Any,
    val kind: Int,
) : Function1<Any, Any?> {
    /**
     * Kind 0 takes the details path and every other kind takes the label path, which needs p1 to
     * be a Context and value a LabelInfo; a mismatched pairing throws ClassCastException.
     */
    override fun invoke(p1: Any): Any? =
        when (kind) {
            // details
            0 -> {
                p1 as BriveTecPageModelState
                p1.copy(briveTecPageDetails = value as BriveTecPageDetails)
            }
            // content description, falling back to the label text
            else -> {
                val label = value as LabelInfo
                (p1 as Context).resolveContentDescription(label.contentDescription, label.localizedContentDescription)
                    ?: label.text
            }
        }
}
