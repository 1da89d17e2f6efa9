/*
 * Creates a CropImageButton that fills its FrameLayout parent, with its id taken from the view's
 * model, zero padding and bounds adjusted to the image. A content description is attached when one
 * resolves. The button is returned to the caller, and nothing here adds it to a parent.
 */
package app.functions3

import android.widget.FrameLayout

import com.urbanairship.android.layout.util.ifNotEmpty
import com.urbanairship.android.layout.util.resolveContentDescription
import com.urbanairship.android.layout.view.StackImageButtonView
import com.urbanairship.android.layout.widget.CropImageButton

// Builds the image button shown by a stack image button view.
class StackImageButtonFactory(val view: StackImageButtonView) : () -> Any? {
    override fun invoke(): Any? {
        val view = this.view
        val model = view.a
        val context = view.context
        val button = CropImageButton(context)
        button.id = model.n
        // -1 is LayoutParams.MATCH_PARENT, used for both width and height.
        button.layoutParams = FrameLayout.LayoutParams(-1, -1)
        button.adjustViewBounds = true
        button.setPadding(0, 0, 0, 0)
        val buttonContext = button.context
        val state = model.resolveState(buttonContext, null)
        // state.b wins, and a description is resolved from state.c only when state.b is null.
        val description = state.b ?: buttonContext.resolveContentDescription(null, state.c)
        if (description != null) {
            @Suppress("UNCHECKED_CAST")
            description.ifNotEmpty(ContentDescriptionSetter(button, 0) as (String) -> Unit)
        }
        return button
    }
}
