/*
 * Renders the captured list of section items through renderSectionItems with the stored
 * changedFlags and the given Composer, and returns that call's result. The second invoke argument
 * is not read.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySectionKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SectionListContent implements Function2 {

  public final List items;

  public final int changedFlags;

  public SectionListContent(int i, List list) {
    this.items = list;
    this.changedFlags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return SwiftlySectionKt.renderSectionItems(this.changedFlags, (Composer) obj, this.items);
  }
}
