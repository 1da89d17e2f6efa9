/*
 * Renders a section footer from the captured text and alignment when called with a Composer, and
 * ignores the second argument. It returns whatever renderSectionFooter returns. It hands
 * changedFlags over unchanged as the first argument, with no updateChangedFlags step.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySectionKt;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class SectionFooterContent implements Function2 {

  public final SwiftlySectionViewState.FooterAlignment alignment;

  public final SwiftlyTextViewState text;

  public final int changedFlags;


  public SectionFooterContent(SwiftlyTextViewState swiftlyTextViewState, SwiftlySectionViewState.FooterAlignment footerAlignment, int i) {
    this.text = swiftlyTextViewState;
    this.alignment = footerAlignment;
    this.changedFlags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return SwiftlySectionKt.renderSectionFooter(this.changedFlags, (Composer) obj, this.alignment, this.text);
  }
}
