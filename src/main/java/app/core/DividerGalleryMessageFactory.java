/*
 * Returns one of three values, chosen by the integer fixed at construction: a divider serializer,
 * a gallery serializer, or a fixed message string.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState;
import com.caltano.platform.ui.componentCore.camera.SwiftlyGalleryThumbnailsViewState;
import com.urbanairship.iam.InAppMessageActivity;

import kotlin.jvm.functions.Function0;

public final class DividerGalleryMessageFactory implements Function0 {
  public final int switching_field;

  public DividerGalleryMessageFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return SwiftlyDividerViewState.insetSerializer();
      case 1:
        return SwiftlyGalleryThumbnailsViewState.One.childSerializer();
      // Any value other than 0 and 1, such as 2 or -1, lands here and yields a String rather than
      // a serializer.
      default:
        int i = InAppMessageActivity.B;
        return "Starting message activity with no intent";
    }
  }
}
