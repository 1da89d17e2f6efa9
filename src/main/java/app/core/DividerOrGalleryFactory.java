/*
 * Returns either the divider thickness serializer or the gallery thumbnails child serializer,
 * chosen by the integer fixed at construction.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState;
import com.caltano.platform.ui.componentCore.camera.SwiftlyGalleryThumbnailsViewState;

import kotlin.jvm.functions.Function0;

public final class DividerOrGalleryFactory implements Function0 {
  public final int switching_field;

  public DividerOrGalleryFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return SwiftlyDividerViewState.thicknessSerializer();
      // Any value except 0, such as 1 or 7, selects the gallery serializer.
      default:
        return SwiftlyGalleryThumbnailsViewState.childSerializer();
    }
  }
}
