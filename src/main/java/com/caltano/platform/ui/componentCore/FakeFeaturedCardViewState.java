package com.caltano.platform.ui.componentCore;

import app.lambdas.ShopperAccountLogLambda;
import app.lambdas.InboxFlagAndModuleLambda;
import app.lambdas.ShopperAccountStringIgnoringLambda;

import cards.ImageOnTheLeftIconLambda;

/**
 * Sample featured cards. All of them share the same title, description and product image, and only
 * the alignment and callback differ.
 */
public abstract class FakeFeaturedCardViewState {

    /**
     * Image alignment Left; a null stands in the slot after the alignment.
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

    static {
        new SwiftlyFeaturedCardViewState(
            "Image On The Right"/* id */,
            "Title",
            "A detailed description of something that would be featured on the card.",
            new SwiftlyImageSource.Semantic(
                com.caltano.platform.resources.images.SemanticImage.SwiftlyProductImage
            ),
            com.caltano.platform.ui.componentCore.ImageHorizontalAlignment.Right,
            null,
            new InboxFlagAndModuleLambda(2),
            false
        );

        new SwiftlyFeaturedCardViewState(
            "Image On The Left With Icon"/* id */,
            "Title",
            "A detailed description of something that would be featured on the card.",
            new SwiftlyImageSource.Semantic(
                com.caltano.platform.resources.images.SemanticImage.SwiftlyProductImage
            ),
            com.caltano.platform.ui.componentCore.ImageHorizontalAlignment.Left,
            null,
            new ImageOnTheLeftIconLambda(1),
            false,
            32,
            null
        );

        new SwiftlyFeaturedCardViewState(
            "Image On The Right With Icon"/* id */,
            "Title",
            "A detailed description of something that would be featured on the card.",
            new SwiftlyImageSource.Semantic(
                com.caltano.platform.resources.images.SemanticImage.SwiftlyProductImage
            ),
            com.caltano.platform.ui.componentCore.ImageHorizontalAlignment.Right,
            null,
            new ShopperAccountStringIgnoringLambda(1),
            false,
            32,
            null
        );
    }

    /**
     * Built through the companion skeleton factory instead of the constructor, with the label
     * "Skeleton".
     */
    public static final SwiftlyFeaturedCardViewState skeleton = SwiftlyFeaturedCardViewState.Companion.skeleton("Skeleton");
}
