package com.caltano.platform.ui.componentCore;

import app.map.NavigationKoinModuleInit;
import app.map.ViewModelKoinModuleInit;
import app.map.MapKoinModuleInit;

import app.ui.reducers.AccountSettingsResetter;
import app.ui.reducers.AccountSettingsCounterIncrementer;

import app.koin.lambda.AgeVerificationResetter;
import app.koin.lambda.AgeVerificationConsentUpdater;
import app.koin.lambda.PagerStateUpdater;
import app.koin.lambda.VerificationStateResetter;
import app.koin.lambda.AgeVerificationFlagUpdater;
import app.koin.lambda.JobCanceller;
import app.koin.lambda.AgeVerificationLandingResetter;
import app.koin.lambda.LandingStateUpdater;
import app.koin.lambda.BraleVoKoinLambda;
import app.koin.lambda.AgeVerificationLogLambda;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.resources.images.SemanticIcon;

import app.compose.navigation.ProductCardLogHandler;

import app.di.modules3.PermissionModuleProvider;

import app.lanrarel.demo.TapLogger;

import app.core.DidTapLogger;

/**
 * Catalog of preview headline states, one for each variant crossed with sub-headline and leading
 * icon. All fields are built once in the static block and shared. Each label string is distinct so
 * previews can be told apart.
 */
public abstract class FakeHeadlineViewState {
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
      Object companion = SwiftlyHeadlineViewState.Simple.Companion;
      companion = SemanticText.Raw.Companion;
      SemanticText.Raw title = new SemanticText.Raw("Title");
      // The trailing 12 and null pick the Kotlin defaults constructor. 12 sets bits 2 and 3 (4 +
      // 8), so the nulls given for sub-headline and leading icon are replaced by their default
      // values.
      simpleHeadline = new SwiftlyHeadlineViewState.Simple("Simple", title, null, null, new ProductCardLogHandler(3), 12, null);
      title = new SemanticText.Raw("Title");
      SemanticText.Raw subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      // Mask 8 defaults only the fourth argument, the leading icon. The sub-headline passed here
      // is kept.
      simpleSubHeadline = new SwiftlyHeadlineViewState.Simple("Simple SubHeadline", title, subHeadline, null, new NavigationKoinModuleInit(3), 8, null);
      title = new SemanticText.Raw("Title");
      SemanticIcon icon = SemanticIcon.Delivery;
      // Mask 4 defaults only the third argument, the sub-headline, so the Delivery icon is used.
      simpleLeadingIconHeadline = new SwiftlyHeadlineViewState.Simple("Simple LeadingIcon", title, null, icon, new ViewModelKoinModuleInit(3), 4, null);
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      // Every argument is supplied here, so the plain constructor is called with no mask.
      simpleLeadingIconSubHeadline = new SwiftlyHeadlineViewState.Simple("Simple LeadingIcon SubHeadline", title, subHeadline, icon, new MapKoinModuleInit(1));
      companion = SwiftlyHeadlineViewState.TrailingText.Companion;
      title = new SemanticText.Raw("Title");
      // The mask scheme is the same as for Simple, with the trailing text as fifth argument. Mask
      // 12 defaults the sub-headline and leading icon.
      trailingTextHeadline = new SwiftlyHeadlineViewState.TrailingText("TrailingText", title, null, null, "Trailing", new PermissionModuleProvider(2), 12, null);
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      trailingTextSubHeadline = new SwiftlyHeadlineViewState.TrailingText("TrailingText SubHeadline", title, subHeadline, null, "Trailing", new AccountSettingsResetter(3), 8, null);
      title = new SemanticText.Raw("Title");
      icon = SemanticIcon.Delivery;
      trailingTextLeadingIconHeadline = new SwiftlyHeadlineViewState.TrailingText("TrailingText LeadingIcon", title, null, icon, "Trailing", new AccountSettingsCounterIncrementer(2), 4, null);
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      // icon still holds Delivery from the assignment above, so changing that line changes this
      // state too.
      trailingTextLeadingIconSubHeadline = new SwiftlyHeadlineViewState.TrailingText("TrailingText LeadingIcon SubHeadline", title, subHeadline, icon, "Trailing", new DidTapLogger());
      companion = SwiftlyHeadlineViewState.ViewAll.Companion;
      title = new SemanticText.Raw("Title");
      // Mask 4 defaults the third argument, which is the null here.
      viewAllHeadline = new SwiftlyHeadlineViewState.ViewAll("ViewAll", title, null, new TapLogger(1), 4, null);
      companion = SwiftlyHeadlineViewState.TrailingIcon.Companion;
      title = new SemanticText.Raw("Title");
      // The sub-headline variant below reuses this icon, so both ArrowDropDown states show the
      // same trailing icon.
      icon = SemanticIcon.ArrowDropDown;
      arrowDropDownTrailingIconHeadline = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropDown TrailingIcon", title, null, null, icon, new AgeVerificationResetter(3), 12, null);
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      arrowDropDownTrailingIconSubHeadline = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropDown TrailingIcon SubHeadline", title, subHeadline, null, icon, new AgeVerificationConsentUpdater(3), 8, null);
      title = new SemanticText.Raw("Title");
      // This is reassigned before the ArrowDropUp pair. Without it they would keep ArrowDropDown.
      icon = SemanticIcon.ArrowDropUp;
      arrowDropUpTrailingIconHeadline = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropUp TrailingIcon", title, null, null, icon, new PagerStateUpdater(3), 12, null);
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      arrowDropUpTrailingIconSubHeadline = new SwiftlyHeadlineViewState.TrailingIcon("ArrowDropUp TrailingIcon SubHeadline", title, subHeadline, null, icon, new VerificationStateResetter(3), 8, null);
      title = new SemanticText.Raw("Title");
      // This resets icon to Delivery because it still holds ArrowDropUp at this point. Here it is
      // the leading icon, and the trailing icon is passed separately. Mask 4 on the next line
      // defaults only the sub-headline.
      icon = SemanticIcon.Delivery;
      SemanticIcon trailingIcon = SemanticIcon.ArrowDropDown;
      trailingIconLeadingIconHeadline = new SwiftlyHeadlineViewState.TrailingIcon("TrailingIcon LeadingIcon", title, null, icon, trailingIcon, new AgeVerificationFlagUpdater(2), 4, null);
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      trailingIconLeadingIconSubHeadline = new SwiftlyHeadlineViewState.TrailingIcon("TrailingIcon LeadingIcon SubHeadline", title, subHeadline, icon, trailingIcon, new JobCanceller(3));
      companion = SwiftlyHeadlineViewState.WithFilterChip.Companion;
      title = new SemanticText.Raw("Title");
      // All four WithFilterChip states share one filter chip instance from
      // FakeFilterChipViewState. Reading it runs that class's static initializer first.
      SwiftlyFilterChipViewState filterChip = FakeFilterChipViewState.filterChip;
      withFilterChipHeadline = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip", title, null, null, filterChip, new AgeVerificationLandingResetter(2), 12, null);
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      SwiftlyHeadlineViewState.WithFilterChip chipHeadline = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip SubHeadline", title, subHeadline, null, filterChip, new LandingStateUpdater(2), 8, null);
      withFilterChipSubHeadline = chipHeadline;
      title = new SemanticText.Raw("Title");
      chipHeadline = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip LeadingIcon", title, null, SemanticIcon.Delivery, filterChip, new BraleVoKoinLambda(2), 4, null);
      withFilterChipLeadingIconHeadline = chipHeadline;
      title = new SemanticText.Raw("Title");
      subHeadline = new SemanticText.Raw("Sub-headline goes here, and here and here. If there’s more, it keeps going.");
      withFilterChipLeadingIconSubHeadline = new SwiftlyHeadlineViewState.WithFilterChip("WithFilterChip LeadingIcon SubHeadline", title, subHeadline, SemanticIcon.Delivery, filterChip, new AgeVerificationLogLambda(1));
      companion = SwiftlyHeadlineViewState.Skeleton.Companion;
      // Mask 6 (2 + 4) defaults the second and third arguments.
      skeletonHeadline = new SwiftlyHeadlineViewState.Skeleton("Skeleton", null, null, 6, null);
   }
}
