/*
 * Stateless composable lambda that draws the default section preview. It forces recomposition
 * through updateChangedFlags(1) and ignores its second argument.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySectionPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionPreviewDefault implements Function2 {

  @Override
  public final Object invoke(Object obj, Object obj2) {
    SwiftlySectionPreviewKt.SwiftlySectionPreview(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj);
    return Unit.INSTANCE;
  }
}
