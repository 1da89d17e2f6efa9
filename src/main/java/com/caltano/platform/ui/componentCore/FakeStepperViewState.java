package com.caltano.platform.ui.componentCore;

import com.caltano.platform.resources.SemanticText;

import animation.RectFromVector4DFunction;
import animation.Vector1DValueGetter;

import app.tooling.ComposeGroupFunction;

import koinmodules.ModuleLambda;

import app.loyalty.di.LoyaltyDiLambda;

import app.compose.layouts.ExceptionThrower;
import app.compose.layouts.ExceptionThrowerAlt;

import app.core.ShareSheetLambda;
import app.core.SkeletonLambda;
import app.core.NoOpStringConsumer2;

/**
 * Preview steppers in primary and secondary style, each with and without shadow, plus one built
 * from a plain String count.
 */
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
      // Mask 152 (8 + 16 + 128) defaults the fourth, fifth and eighth arguments, which are the
      // nulls around the style and shadow flag.
      noShadowPrimaryStepper = new SwiftlyStepperViewState(label, height, count, null, null, SwiftlyStepperStyle.Primary, false, null, new RectFromVector4DFunction(2), new Vector1DValueGetter(1), 152, null);
      label = "Shadow Primary";
      height = SwiftlyStepperHeight.Short;
      count = new SemanticText.Raw("1");
      shadowPrimaryStepper = new SwiftlyStepperViewState(label, height, count, null, null, SwiftlyStepperStyle.Primary, true, null, new ModuleLambda(1), new ShareSheetLambda(0), 152, null);
      label = "No Shadow Secondary";
      height = SwiftlyStepperHeight.Short;
      count = new SemanticText.Raw("1");
      // Mask 184 adds 32 to 152, so the style argument is also defaulted. The null there yields
      // the constructor's default style rather than Primary.
      noShadowSecondaryStepper = new SwiftlyStepperViewState(label, height, count, null, null, null, false, null, new LoyaltyDiLambda(3), new ComposeGroupFunction(2), 184, null);
      label = "Shadow Secondary";
      height = SwiftlyStepperHeight.Short;
      count = new SemanticText.Raw("1");
      shadowSecondaryStepper = new SwiftlyStepperViewState(label, height, count, null, null, null, true, null, new ExceptionThrower(1), new ExceptionThrowerAlt(1), 184, null);
      label = "Primary Deprecated";
      height = SwiftlyStepperHeight.Short;
      // The count is a plain String here instead of SemanticText.Raw, which selects a different
      // constructor. The same mask 152 applies.
      primaryDeprecatedStepper = new SwiftlyStepperViewState(label, height, "Deprecated", null, null, SwiftlyStepperStyle.Primary, false, null, new SkeletonLambda(0), new NoOpStringConsumer2(), 152, null);
   }
}
