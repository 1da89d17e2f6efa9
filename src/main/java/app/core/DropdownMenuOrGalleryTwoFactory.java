/*
 * Returns either the dropdown menu child serializer or the Two gallery thumbnails child
 * serializer, chosen by the integer fixed at construction.
 */
package app.core;

import com.caltano.platform.ui.componentCore.SwiftlyDropdownMenuViewState;
import com.caltano.platform.ui.componentCore.camera.SwiftlyGalleryThumbnailsViewState;

import kotlin.jvm.functions.Function0;

public final class DropdownMenuOrGalleryTwoFactory implements Function0 {
  public final int switching_field;

  public DropdownMenuOrGalleryTwoFactory(int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public final Object invoke() {
    switch (this.switching_field) {
      case 0:
        return SwiftlyDropdownMenuViewState.childSerializer();
      // Every value other than 0, including negative values, selects the gallery serializer.
      default:
        return SwiftlyGalleryThumbnailsViewState.Two.childSerializer();
    }
  }
}
