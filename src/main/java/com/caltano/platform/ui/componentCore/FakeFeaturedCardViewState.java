/*
 * Supplies four featured-card states that vary the image side, Left or Right, and whether
 * SemanticIcon.ArrowRight is passed, plus a skeleton built by the class's companion. The four full
 * cards share the same title, description and product image and all end with false. They differ
 * only in id, alignment, icon and callback.
 */
package com.caltano.platform.ui.componentCore;

import app.lambdas.ShopperAccountLogLambda;
import app.lambdas.ShopperAccountStringIgnoringLambda;

import kotlin.Unit;

public abstract class FakeFeaturedCardViewState {

    /**
     * The icon slot is null, and the callback is a ShopperAccountLogLambda rather than a no-op.
     */
    public static final SwiftlyFeaturedCardViewState imageOnTheLeft = new SwiftlyFeaturedCardViewState(
        "Image On The Left"/* id */,
        "Title",
        "A detailed description of something that would be featured on the card.",
        new SwiftlyImageSource.Semantic(
            com.caltano.platform.resources.images.SemanticImage.SwiftlyProductImage
        ),
        com.caltano.platform.ui.componentCore.ImageHorizontalAlignment.Left,
        null,
        new ShopperAccountLogLambda(2),
        false
    );

    /**
     * The callback takes one argument, ignores it and returns Unit.
     */
    public static final SwiftlyFeaturedCardViewState imageOnTheRight = new SwiftlyFeaturedCardViewState(
            "Image On The Right"/* id */,
            "Title",
            "A detailed description of something that would be featured on the card.",
            new SwiftlyImageSource.Semantic(
                com.caltano.platform.resources.images.SemanticImage.SwiftlyProductImage
            ),
            com.caltano.platform.ui.componentCore.ImageHorizontalAlignment.Right,
            null,
            id -> Unit.INSTANCE,
            false
        );

    /**
     * The "With Icon" cards keep the card's default icon.
     */
    public static final SwiftlyFeaturedCardViewState imageOnTheLeftWithIcon = new SwiftlyFeaturedCardViewState(
            "Image On The Left With Icon"/* id */,
            "Title",
            "A detailed description of something that would be featured on the card.",
            new SwiftlyImageSource.Semantic(
                com.caltano.platform.resources.images.SemanticImage.SwiftlyProductImage
            ),
            com.caltano.platform.ui.componentCore.ImageHorizontalAlignment.Left,
            com.caltano.platform.resources.images.SemanticIcon.ArrowRight,
            id -> Unit.INSTANCE,
            false
        );

    /**
     * Same as imageOnTheLeftWithIcon but right-aligned, with a ShopperAccountStringIgnoringLambda
     * as its callback.
     */
    public static final SwiftlyFeaturedCardViewState imageOnTheRightWithIcon = new SwiftlyFeaturedCardViewState(
            "Image On The Right With Icon"/* id */,
            "Title",
            "A detailed description of something that would be featured on the card.",
            new SwiftlyImageSource.Semantic(
                com.caltano.platform.resources.images.SemanticImage.SwiftlyProductImage
            ),
            com.caltano.platform.ui.componentCore.ImageHorizontalAlignment.Right,
            com.caltano.platform.resources.images.SemanticIcon.ArrowRight,
            new ShopperAccountStringIgnoringLambda(1),
            false
        );

    /**
     * Built by the companion's skeleton factory from an id alone, so every other value comes from
     * that factory.
     */
    public static final SwiftlyFeaturedCardViewState skeleton = SwiftlyFeaturedCardViewState.Companion.skeleton("Skeleton");
}
