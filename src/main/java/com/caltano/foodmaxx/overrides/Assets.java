/*
 * Maps semantic image and icon keys to this brand's drawable resources. Each entry pairs a
 * SemanticImage or SemanticIcon key with a SwiftlyAndroidImage or SwiftlyAndroidIcon wrapping an
 * R.drawable id, and both maps are built once when the class loads.
 */
package com.caltano.foodmaxx.overrides;

import com.mercatustechnologies.foodmaxx.R;
import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidIcon;
import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidImage;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.resources.images.SemanticImage;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Brand-specific drawables that override the default semantic images and icons.
 */
public abstract class Assets {

    /**
     * Twelve image entries built with Kotlin mapOf, which keeps the given order and lets a later
     * pair with the same key replace an earlier one; the field is typed Object, so users must cast
     * it to a Map.
     */
    public static final Object images = MapsKt.mapOf(
            new Pair<>(SemanticImage.BrandLogoLight, new SwiftlyAndroidImage(R.drawable.over_brandlogolight)),
            new Pair<>(SemanticImage.WalletAnonymousBanner, new SwiftlyAndroidImage(R.drawable.over_walletanonymousbanner)),
            new Pair<>(SemanticImage.WalletAnonymousNarrative1, new SwiftlyAndroidImage(R.drawable.over_walletanonymousnarrative1)),
            new Pair<>(SemanticImage.WalletAnonymousNarrative2, new SwiftlyAndroidImage(R.drawable.over_walletanonymousnarrative2)),
            new Pair<>(SemanticImage.WalletAnonymousNarrative3, new SwiftlyAndroidImage(R.drawable.over_walletanonymousnarrative3)),
            new Pair<>(SemanticImage.WalletExplainerBanner, new SwiftlyAndroidImage(R.drawable.over_walletexplainerbanner)),
            new Pair<>(SemanticImage.WalletExplainerNarrative1, new SwiftlyAndroidImage(R.drawable.over_walletexplainernarrative1)),
            new Pair<>(SemanticImage.WalletExplainerNarrative2, new SwiftlyAndroidImage(R.drawable.over_walletexplainernarrative2)),
            new Pair<>(SemanticImage.WalletExplainerNarrative3, new SwiftlyAndroidImage(R.drawable.over_walletexplainernarrative3)),
            new Pair<>(SemanticImage.WelcomePage1, new SwiftlyAndroidImage(R.drawable.over_welcomepage1)),
            new Pair<>(SemanticImage.WelcomePage2, new SwiftlyAndroidImage(R.drawable.over_welcomepage2)),
            new Pair<>(SemanticImage.WelcomePage3, new SwiftlyAndroidImage(R.drawable.over_welcomepage3))
    );
    /**
     * Five tab-bar icons; each key maps to one drawable whose resource name matches the key in
     * lower case with the over_ prefix, e.g. TabHome to over_tabhome.
     */
    public static final Object icons = MapsKt.mapOf(
            new Pair<>(SemanticIcon.TabAccount, new SwiftlyAndroidIcon(R.drawable.over_tabaccount)),
            new Pair<>(SemanticIcon.TabHome, new SwiftlyAndroidIcon(R.drawable.over_tabhome)),
            new Pair<>(SemanticIcon.TabList, new SwiftlyAndroidIcon(R.drawable.over_tablist)),
            new Pair<>(SemanticIcon.TabRewards, new SwiftlyAndroidIcon(R.drawable.over_tabrewards)),
            new Pair<>(SemanticIcon.TabScan, new SwiftlyAndroidIcon(R.drawable.over_tabscan))
    );
}
