/*
 * Builds five sample stepper states as static fields, set once in the static initializer. All are
 * Short in height, and all but the last have a count of "1". They differ in style, Primary or
 * Secondary, and in the seventh, boolean argument, which is true only for the two labels that
 * begin with "Shadow".
 */
package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.SemanticText;

import animation.RectFromVector4DFunction;
import animation.Vector1DValueGetter;

import app.core.NoOpStringConsumer2;

import kotlin.Unit;

public abstract class FakeStepperViewState {
   public static final SwiftlyStepperViewState noShadowPrimaryStepper;
   public static final SwiftlyStepperViewState shadowPrimaryStepper;
   public static final SwiftlyStepperViewState noShadowSecondaryStepper;
   public static final SwiftlyStepperViewState shadowSecondaryStepper;
   public static final SwiftlyStepperViewState primaryDeprecatedStepper;

   static {
      String label = "No Shadow Primary";
      SwiftlyStepperHeight height = SwiftlyStepperHeight.Short;
      SemanticText.Raw count = new SemanticText.Raw("1");
      // The count is wrapped in SemanticText.Raw and unwrapped at once with getValue(), so the
      // constructor gets the plain text "1". Two handler lambdas come before the label and two
      // more after the shadow flag; only this state passes RectFromVector4DFunction and
      // Vector1DValueGetter instances for the last two.
      noShadowPrimaryStepper = new SwiftlyStepperViewState(height, count.getValue(), d -> Unit.INSTANCE, d -> Unit.INSTANCE, label, SwiftlyStepperStyle.Primary, false, new RectFromVector4DFunction(2), new Vector1DValueGetter(1));
      label = "Shadow Primary";
      // height is reassigned to the same Short value before each state.
      height = SwiftlyStepperHeight.Short;
      count = new SemanticText.Raw("1");
      shadowPrimaryStepper = new SwiftlyStepperViewState(height, count.getValue(), d -> Unit.INSTANCE, d -> Unit.INSTANCE, label, SwiftlyStepperStyle.Primary, true, id -> Unit.INSTANCE, id -> Unit.INSTANCE);
      label = "No Shadow Secondary";
      height = SwiftlyStepperHeight.Short;
      count = new SemanticText.Raw("1");
      // The constructor's default style, Secondary.
      noShadowSecondaryStepper = new SwiftlyStepperViewState(height, count.getValue(), d -> Unit.INSTANCE, d -> Unit.INSTANCE, label, SwiftlyStepperStyle.Secondary, false, id -> Unit.INSTANCE, id -> Unit.INSTANCE);
      label = "Shadow Secondary";
      height = SwiftlyStepperHeight.Short;
      count = new SemanticText.Raw("1");
      shadowSecondaryStepper = new SwiftlyStepperViewState(height, count.getValue(), d -> Unit.INSTANCE, d -> Unit.INSTANCE, label, SwiftlyStepperStyle.Secondary, true, id -> Unit.INSTANCE, id -> Unit.INSTANCE);
      label = "Primary Deprecated";
      height = SwiftlyStepperHeight.Short;
      // The count is a plain String here instead of SemanticText.Raw.
      primaryDeprecatedStepper = new SwiftlyStepperViewState(height, "Deprecated", d -> Unit.INSTANCE, d -> Unit.INSTANCE, label, SwiftlyStepperStyle.Primary, false, id -> Unit.INSTANCE, new NoOpStringConsumer2());
   }
}
