/*
 * Builds a fixed set of sample headline view states, each held in a public static final field and
 * assigned once in the static initializer when the class is first used. The fields cover the
 * Simple, TrailingText, TrailingIcon and WithFilterChip variants of SwiftlyHeadlineViewState, each
 * with and without a sub-headline and a leading icon, plus one ViewAll and one Skeleton state. The
 * locals title, subHeadline and icon are reassigned and reused down the block, so each argument
 * gets whatever value was last assigned above it. Callers only read the fields; the class has no
 * methods.
 */
package com.caltano.platform.ui.componentCore;

import app.ui.reducers.AccountSettingsResetter;
import app.ui.reducers.AccountSettingsCounterIncrementer;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.resources.images.SemanticIcon;

import app.lanrarel.demo.TapLoggerKt;

import app.core.DidTapLogger;

import kotlin.Unit;

/**
 * Abstract with only static members, so it is never instantiated. The JVM runs the static block
 * below to completion before any field can be read.
 */
public abstract class FakeHeadlineViewState {
   /**
    * The first constructor argument of every state is a distinct string naming the variant
    * combination that its field holds.
    */
   public static final SwiftlyHeadlineViewState.Simple simpleHeadline;
   public static final SwiftlyHeadlineViewState.Simple simpleSubHeadline;
   public static final SwiftlyHeadlineViewState.Simple simpleLeadingIconHeadline;
   public static final SwiftlyHeadlineViewState.Simple simpleLeadingIconSubHeadline;
   public static final SwiftlyHeadlineViewState.TrailingText trailingTextHeadline;
   public static final SwiftlyHeadlineViewState.TrailingText trailingTextSubHeadline;
   public static final SwiftlyHeadlineViewState.TrailingText trailingTextLeadingIconHeadline;
   public static final SwiftlyHeadlineViewState.TrailingText trailingTextLeadingIconSubHeadline;
   public static final SwiftlyHeadlineViewState.ViewAll viewAllHeadline;
   public static final SwiftlyHeadlineViewState.TrailingIcon arrowDropDownTrailingIconHeadline;
   public static final SwiftlyHeadlineViewState.TrailingIcon arrowDropDownTrailingIconSubHeadline;
   public static final SwiftlyHeadlineViewState.TrailingIcon arrowDropUpTrailingIconHeadline;
   public static final SwiftlyHeadlineViewState.TrailingIcon arrowDropUpTrailingIconSubHeadline;
   public static final SwiftlyHeadlineViewState.TrailingIcon trailingIconLeadingIconHeadline;
   public static final SwiftlyHeadlineViewState.TrailingIcon trailingIconLeadingIconSubHeadline;
   public static final SwiftlyHeadlineViewState.WithFilterChip withFilterChipHeadline;
   public static final SwiftlyHeadlineViewState.WithFilterChip withFilterChipSubHeadline;
   public static final SwiftlyHeadlineViewState.WithFilterChip withFilterChipLeadingIconHeadline;
   public static final SwiftlyHeadlineViewState.WithFilterChip withFilterChipLeadingIconSubHeadline;
   public static final SwiftlyHeadlineViewState.Skeleton skeletonHeadline;

   static {
      // A new Raw is built for each state rather than shared, so no two states hold the same title
      // object.
      SemanticText.Raw title = new SemanticText.Raw("Title");
      // No sub-headline and no leading icon.
      simpleHeadline = new SwiftlyHeadlineViewState.Simple("Simple", title, null, null, id -> Unit.INSTANCE);
      title = new SemanticText.Raw("Title");
      // The same long sub-headline text is rebuilt as a new Raw before each state that uses it.
      SemanticText.Raw subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      // No leading icon; the sub-headline passed here is kept.
      simpleSubHeadline = new SwiftlyHeadlineViewState.Simple("Simple SubHeadline", title, null, subHeadline, id -> Unit.INSTANCE);
      title = new SemanticText.Raw("Title");
      // icon stays Delivery until the ArrowDropDown assignment further down.
      SemanticIcon icon = SemanticIcon.Delivery;
      // No sub-headline; the Delivery icon is used.
      simpleLeadingIconHeadline = new SwiftlyHeadlineViewState.Simple("Simple LeadingIcon", title, icon, null, id -> Unit.INSTANCE);
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      // Every argument is supplied here.
      simpleLeadingIconSubHeadline = new SwiftlyHeadlineViewState.Simple("Simple LeadingIcon SubHeadline", title, icon, subHeadline, id -> Unit.INSTANCE);
      title = new SemanticText.Raw("Title");
      // The same scheme as for Simple, with the trailing text as fifth argument: no sub-headline
      // and no leading icon here.
      trailingTextHeadline = new SwiftlyHeadlineViewState.TrailingText("TrailingText", title, null, null, "Trailing", id -> Unit.INSTANCE);
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      // Unlike Simple, TrailingText takes the sub-headline third and the leading icon fourth, so
      // arguments cannot be copied across positionally from the Simple calls. The tap handler here
      // is an AccountSettingsResetter instance instead of a lambda that only returns
      // Unit.INSTANCE.
      trailingTextSubHeadline = new SwiftlyHeadlineViewState.TrailingText("TrailingText SubHeadline", title, subHeadline, null, "Trailing", new AccountSettingsResetter(3));
      title = new SemanticText.Raw("Title");
      icon = SemanticIcon.Delivery;
      // This reassignment repeats the value icon already holds from the Simple section.
      trailingTextLeadingIconHeadline = new SwiftlyHeadlineViewState.TrailingText("TrailingText LeadingIcon", title, null, icon, "Trailing", new AccountSettingsCounterIncrementer(2));
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      // icon is still Delivery from above, and the handler is the shared DidTapLogger.INSTANCE.
      trailingTextLeadingIconSubHeadline = new SwiftlyHeadlineViewState.TrailingText("TrailingText LeadingIcon SubHeadline", title, subHeadline, icon, "Trailing", DidTapLogger.INSTANCE);
      title = new SemanticText.Raw("Title");
      // ViewAll takes an id, a title, one further argument passed as null, and a handler read from
      // TapLoggerKt.getLogTap().
      viewAllHeadline = new SwiftlyHeadlineViewState.ViewAll("ViewAll", title, null, TapLoggerKt.getLogTap());
      title = new SemanticText.Raw("Title");
      // From here on, icon holds the trailing icon. TrailingIcon takes the sub-headline third, the
      // leading icon fourth and the trailing icon fifth, so these calls pass null fourth and icon
      // fifth.
      icon = SemanticIcon.ArrowDropDown;
      arrowDropDownTrailingIconHeadline = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropDown TrailingIcon", title, null, null, icon, id -> Unit.INSTANCE);
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      arrowDropDownTrailingIconSubHeadline = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropDown TrailingIcon SubHeadline", title, subHeadline, null, icon, id -> Unit.INSTANCE);
      title = new SemanticText.Raw("Title");
      // Only the icon changes; the title and sub-headline are rebuilt the same way as for
      // ArrowDropDown.
      icon = SemanticIcon.ArrowDropUp;
      arrowDropUpTrailingIconHeadline = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropUp TrailingIcon", title, null, null, icon, id -> Unit.INSTANCE);
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      arrowDropUpTrailingIconSubHeadline = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropUp TrailingIcon SubHeadline", title, subHeadline, null, icon, id -> Unit.INSTANCE);
      title = new SemanticText.Raw("Title");
      // This resets icon to Delivery because it still holds ArrowDropUp at this point. Here it is
      // the leading icon, and the trailing icon is passed separately. The next line has no
      // sub-headline.
      icon = SemanticIcon.Delivery;
      // The trailing icon gets its own variable so that both icons can be passed. It stays
      // ArrowDropDown for the next state too.
      SemanticIcon trailingIcon = SemanticIcon.ArrowDropDown;
      trailingIconLeadingIconHeadline = new SwiftlyHeadlineViewState.TrailingIcon("TrailingIcon LeadingIcon", title, null, icon, trailingIcon, id -> Unit.INSTANCE);
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      trailingIconLeadingIconSubHeadline = new SwiftlyHeadlineViewState.TrailingIcon("TrailingIcon LeadingIcon SubHeadline", title, subHeadline, icon, trailingIcon, id -> Unit.INSTANCE);
      title = new SemanticText.Raw("Title");
      // One filter chip instance from FakeFilterChipViewState is shared by all four WithFilterChip
      // states. Reading it here initializes that class first if it has not been initialized yet.
      SwiftlyFilterChipViewState filterChip = FakeFilterChipViewState.filterChip;
      withFilterChipHeadline = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip", title, null, null, filterChip, id -> Unit.INSTANCE);
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      // The state is built into chipHeadline before being stored, so the field ends up holding
      // that same object.
      SwiftlyHeadlineViewState.WithFilterChip chipHeadline = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip SubHeadline", title, subHeadline, null, filterChip, id -> Unit.INSTANCE);
      withFilterChipSubHeadline = chipHeadline;
      title = new SemanticText.Raw("Title");
      // The leading icon is passed as SemanticIcon.Delivery directly rather than through icon,
      // which also holds Delivery at this point.
      chipHeadline = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip LeadingIcon", title, null, SemanticIcon.Delivery, filterChip, id -> Unit.INSTANCE);
      withFilterChipLeadingIconHeadline = chipHeadline;
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      withFilterChipLeadingIconSubHeadline = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip LeadingIcon SubHeadline", title, subHeadline, SemanticIcon.Delivery, filterChip, id -> Unit.INSTANCE);
      // Skeleton takes only its id, with no title, icons or handler.
      skeletonHeadline = new SwiftlyHeadlineViewState.Skeleton("Skeleton");
   }
}
