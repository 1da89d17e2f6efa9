/*
 * Renders the captured text as section text through renderSectionText, passing the stored
 * changedFlags unchanged along with the Composer from the first argument. It returns the render
 * call's result and does not read the second argument.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySectionKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class SectionTextContent implements Function2 {

  public final SwiftlyTextViewState text;

  public final int changedFlags;

  public SectionTextContent(SwiftlyTextViewState swiftlyTextViewState, int i) {
    this.text = swiftlyTextViewState;
    this.changedFlags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return SwiftlySectionKt.renderSectionText(this.changedFlags, (Composer) obj, this.text);
  }
}
