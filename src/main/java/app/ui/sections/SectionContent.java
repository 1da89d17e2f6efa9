/*
 * Serves two composable call sites through one Function2, selected by the constructor that ran.
 * Kind 0 renders a SwiftlySection from a view state and modifier. Kind 1 renders a debug-menu
 * bottom sheet for a sealed-class entry with its configuration view model. The content and arg
 * fields hold the two captured values in that order, so their runtime types depend on kind.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySectionKt;
import com.caltano.platform.feature.debugmenu.compose.debugmenu.DebugMenuScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel;
import com.caltano.platform.feature.debugmenu.presentation.SealedClassBottomSheetContent;
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {

  public final Object arg;
  public final Object content;
  public final int changedFlags;
  public final int kind;


  /**
   * Kind 0 keeps its fourth int as changedFlags, which becomes SwiftlySection's final argument.
   */
  public SectionContent(SwiftlySectionViewState swiftlySectionViewState, Modifier modifier, int i, int i2) {
    this.kind = 0;
    this.content = swiftlySectionViewState;
    this.arg = modifier;
    this.changedFlags = i2;
  }

  /**
   * Kind 1 keeps its int as changedFlags, which becomes the first argument of the bottom-sheet
   * render call.
   */
  public SectionContent(SealedClassBottomSheetContent sealedClassBottomSheetContent, MutableConfigurationViewModel mutableConfigurationViewModel, int i) {
    this.kind = 1;
    this.content = sealedClassBottomSheetContent;
    this.arg = mutableConfigurationViewModel;
    this.changedFlags = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i;
    Object obj3;
    Composer composer;
    int i2 = this.kind;
    int i3 = this.changedFlags;
    Object obj4 = this.arg;
    Object obj5 = this.content;
    Object obj6 = obj2;
    Object obj7 = obj;
    switch (i2) {
      case 0:
        SwiftlySectionViewState swiftlySectionViewState = (SwiftlySectionViewState) obj5;
        Modifier modifier2 = (Modifier) obj4;
        composer = (Composer) obj7;
        obj6 = (Integer) obj6;
        // Only the section branch forces recomposition with updateChangedFlags(1). The
        // bottom-sheet branch passes changedFlags as is.
        i = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlySectionKt.SwiftlySection(swiftlySectionViewState, modifier2, composer, i, i3);
        return Unit.INSTANCE;
      default:
        SealedClassBottomSheetContent sealedClassBottomSheetContent = (SealedClassBottomSheetContent) obj5;
        MutableConfigurationViewModel mutableConfigurationViewModel = (MutableConfigurationViewModel) obj4;
        Composer composer2 = (Composer) obj7;
        obj6 = (Integer) obj6;
        // Unlike kind 0, this branch returns whatever the render call yields rather than Unit.
        obj3 = DebugMenuScreenKt.renderSealedClassBottomSheet(i3, composer2, mutableConfigurationViewModel, sealedClassBottomSheetContent);
        return obj3;
    }
  }
}
