/*
 * Renders a fake section's preview for one stored fake state, as a composable lambda called with a
 * Composer. The ViewStateFake is held in a field typed Enum. The constructor's cast therefore
 * requires an enum constant, and invoke casts it back before RenderPreview.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlyFakeSectionViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionPreviewContent implements Function2 {

  public final SwiftlyFakeSectionViewState fake;
  public final Enum state;


  public SectionPreviewContent(SwiftlyFakeSectionViewState swiftlyFakeSectionViewState, ViewStateFake viewStateFake, int i) {
    this.fake = swiftlyFakeSectionViewState;
    this.state = (Enum) viewStateFake;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i;
    Composer composer = (Composer) obj;
    i = RecomposeScopeImplKt.updateChangedFlags(1);
    this.fake.RenderPreview((ViewStateFake) this.state, composer, i);
    return Unit.INSTANCE;
  }
}
