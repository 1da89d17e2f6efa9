/*
 * Maps semantic color keys to this brand's colors, given as "#rrggbb" hex strings, and also offers
 * a typed empty map. The main map is built once when the class loads and exposed as Object, so a
 * reader needs a cast, while emptyColors is already typed as Map<SemanticColor, String>. Keys are
 * grouped by area: accents, layout surfaces, status colors, tab and top bars, prices, rewards
 * cards and product or coupon flags. Each colored surface is paired with an "On" color for content
 * drawn on it.
 */
package com.caltano.foodmaxx.overrides;

import com.caltano.platform.resources.color.SemanticColor;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Brand-specific hex colors that override the default semantic colors.
 */
public abstract class Colors {

    /**
     * Built with Kotlin mapOf, which keeps insertion order and lets a repeated key overwrite an
     * earlier one. Several roles share a value, e.g. #3170b9 serves AccentsPrimary, AccentsAccent,
     * AccentsClip, PricesCouponValue, TabBarTabBarActive and most flag backgrounds, and #fefefe is
     * used for most "On" colors. Hex digits mix cases: AccentsNeutral is #666F82 while
     * FlagProductAttribute is #666f82, so a plain string compare would treat these equal colors as
     * different. Changing a shared value means updating every entry that uses it.
     */
    public static final Object colors = MapsKt.mapOf(
            new Pair<>(SemanticColor.AccentsPrimary, "#3170b9"),
            new Pair<>(SemanticColor.AccentsOnPrimary, "#fefefe"),
            new Pair<>(SemanticColor.AccentsPrimarySurface, "#dee8f4"),
            new Pair<>(SemanticColor.AccentsOnPrimarySurface, "#002866"),
            new Pair<>(SemanticColor.AccentsAccent, "#3170b9"),
            new Pair<>(SemanticColor.AccentsOnAccent, "#fefefe"),
            new Pair<>(SemanticColor.AccentsAccentSurface, "#dee8f4"),
            new Pair<>(SemanticColor.AccentsOnAccentSurface, "#002866"),
            new Pair<>(SemanticColor.AccentsNeutral, "#666F82"),
            new Pair<>(SemanticColor.AccentsOnNeutral, "#fefefe"),
            new Pair<>(SemanticColor.AccentsNeutralSurface, "#e6e7ea"),
            new Pair<>(SemanticColor.AccentsOnNeutralSurface, "#1d2636"),
            new Pair<>(SemanticColor.AccentsInactiveSurface, "#ebebeb"),
            new Pair<>(SemanticColor.AccentsInactive, "#9e9e9e"),
            new Pair<>(SemanticColor.AccentsClip, "#3170b9"),
            new Pair<>(SemanticColor.AccentsOnClip, "#fefefe"),
            new Pair<>(SemanticColor.AccentsClipSurface, "#dee8f4"),
            new Pair<>(SemanticColor.AccentsOnClipSurface, "#002866"),
            new Pair<>(SemanticColor.LayoutSurfaceLow, "#ffffff"),
            new Pair<>(SemanticColor.LayoutSurfaceMid, "#fefefe"),
            new Pair<>(SemanticColor.LayoutSurfaceHigh, "#fdfdfd"),
            new Pair<>(SemanticColor.LayoutOnSurface, "#222222"),
            new Pair<>(SemanticColor.LayoutOnSurfaceSecondary, "#727272"),
            new Pair<>(SemanticColor.LayoutStrokes, "#dadada"),
            new Pair<>(SemanticColor.LayoutLightbox, "#ffffff"),
            new Pair<>(SemanticColor.AdditionalSuccess, "#006f22"),
            new Pair<>(SemanticColor.AdditionalOnSuccess, "#fefefe"),
            new Pair<>(SemanticColor.AdditionalSuccessSurface, "#dcebe0"),
            new Pair<>(SemanticColor.AdditionalOnSuccessSurface, "#003100"),
            new Pair<>(SemanticColor.AdditionalFail, "#c3003c"),
            new Pair<>(SemanticColor.AdditionalOnFail, "#fefefe"),
            new Pair<>(SemanticColor.AdditionalFailSurface, "#f8e2e9"),
            new Pair<>(SemanticColor.AdditionalOnFailSurface, "#720000"),
            new Pair<>(SemanticColor.ValroVanValroVanSurface, "#fafafa"),
            new Pair<>(SemanticColor.ValroVanValroVanIcon, "#222222"),
            new Pair<>(SemanticColor.ValroVanValroVanTitle, "#222222"),
            new Pair<>(SemanticColor.PricesCouponValue, "#3170b9"),
            new Pair<>(SemanticColor.PricesDiscountValue, "#3170b9"),
            new Pair<>(SemanticColor.RewardsCardRewardsCardStackedLow, "#dee8f4"),
            new Pair<>(SemanticColor.RewardsCardRewardsCardStackedHigh, "#dee8f4"),
            new Pair<>(SemanticColor.RewardsCardRewardsCardProgressBarFill, "#3170b9"),
            new Pair<>(SemanticColor.TabBarTabBarSurface, "#ffffff"),
            new Pair<>(SemanticColor.TabBarTabBarActive, "#3170b9"),
            new Pair<>(SemanticColor.TabBarTabBarInactive, "#9e9e9e"),
            new Pair<>(SemanticColor.TopNavBarTopNavBarSurface, "#ffffff"),
            new Pair<>(SemanticColor.TopNavBarOnTopNavBar, "#222222"),
            new Pair<>(SemanticColor.TopNavBarActionOnTopNavBar, "#3170b9"),
            new Pair<>(SemanticColor.FlagProductSale, "#3170b9"),
            new Pair<>(SemanticColor.FlagOnProductSale, "#fefefe"),
            new Pair<>(SemanticColor.FlagProductLoyalty, "#3170b9"),
            new Pair<>(SemanticColor.FlagOnProductLoyalty, "#fefefe"),
            new Pair<>(SemanticColor.FlagProductCurrency, "#dee8f4"),
            new Pair<>(SemanticColor.FlagOnProductCurrency, "#002866"),
            new Pair<>(SemanticColor.FlagProductAttribute, "#666f82"),
            new Pair<>(SemanticColor.FlagOnProductAttribute, "#fefefe"),
            new Pair<>(SemanticColor.FlagCouponExpires, "#c3003c"),
            new Pair<>(SemanticColor.FlagOnCouponExpires, "#fefefe"),
            new Pair<>(SemanticColor.FlagCouponNew, "#3170b9"),
            new Pair<>(SemanticColor.FlagOnCouponNew, "#fefefe"),
            new Pair<>(SemanticColor.FlagCouponFeatured, "#3170b9"),
            new Pair<>(SemanticColor.FlagOnCouponFeatured, "#fefefe")
    );

    /**
     * Kotlin's read-only empty map, typed as Map<SemanticColor, String>, so it can be used where a
     * typed map is needed but no colors should be overridden.
     */
    public static final Map<SemanticColor, String> emptyColors = MapsKt.emptyMap();
}
