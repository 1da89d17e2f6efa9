/*
 * Runs one of three side effects on the stored target, chosen by kind. Kind 0 finishes an
 * Activity, kind 1 fires the delete-account state's onAction callback, and any other kind resets a
 * text annotated-string node. The target's runtime type must match the kind, or the cast throws
 * ClassCastException.
 */
package app.closures;

import android.app.Activity;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchedAction implements Function0 {

  public final int kind;
  public final Object target;


  public DispatchedAction(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final Object invoke() {
    int i = this.kind;
    Object obj = this.target;
    switch (i) {
      case 0:
        ((Activity) obj).finish();
        return Unit.INSTANCE;
      case 1:
        DeleteAccountViewState deleteAccountViewState = (DeleteAccountViewState) obj;
        deleteAccountViewState.onAction.invoke();
        return Unit.INSTANCE;
      default:
        TextAnnotatedStringNode textAnnotatedStringNode = (TextAnnotatedStringNode) obj;
        textAnnotatedStringNode.F = null;
        // Semantics, measurement and drawing are all invalidated, so the node redoes each of the
        // three on its next pass.
        SemanticsModifierNodeKt.invalidateSemantics(textAnnotatedStringNode);
        LayoutModifierNodeKt.invalidateMeasurement(textAnnotatedStringNode);
        DrawModifierNodeKt.invalidateDraw(textAnnotatedStringNode);
        // This branch returns Boolean.TRUE, while kinds 0 and 1 return Unit.
        return Boolean.TRUE;
    }
  }
}
