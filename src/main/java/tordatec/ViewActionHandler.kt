/*
 * Functions that build callbacks. One callback sends the view model a file-load intent for the
 * settings' app link file URL. Another raises a loading flag. The third builds a crop image button
 * for an image button view.
 */
package tordatec

import android.widget.FrameLayout
import androidx.compose.runtime.MutableState

import com.caltano.platform.feature.valtaria.AndroidValtaRiaViewModel
import com.caltano.platform.feature.valtaria.TordaTecSettingsState
import com.caltano.platform.feature.valtaria.ValtaRiaIntent
import com.urbanairship.android.layout.model.ImageButtonModel
import com.urbanairship.android.layout.util.ifNotEmpty
import com.urbanairship.android.layout.view.ImageButtonView
import com.urbanairship.android.layout.widget.CropImageButton

/**
 * The settings value is captured when this callback is built, so the intent carries the URL from
 * that moment, not a later one.
 */
fun ViewActionHandler(
    viewModel: AndroidValtaRiaViewModel,
    settings: TordaTecSettingsState,
): () -> Unit = {
    viewModel.onIntent(
        ValtaRiaIntent.LoadFileContent(
            settings.appLinkFileUrl
        )
    )
}

/**
 * The string argument is ignored; each call only sets the flag to true.
 */
fun ViewActionHandler(loadingState: MutableState<Boolean>): (String) -> Unit = {
    loadingState.value = true
}

// Builds the borderless, full-size image button for an image button view.
fun CropImageButtonFactory(view: ImageButtonView, model: ImageButtonModel): () -> CropImageButton = {
    CropImageButton(view.context).apply {
        id = model.viewId
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        adjustViewBounds = true
        setPadding(0, 0, 0, 0)
        // A content description is assigned only when the model returns one that is non-null and
        // non-empty.
        model.contentDescription(context)?.ifNotEmpty { contentDescription = it }
    }
}
