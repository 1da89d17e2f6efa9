/*
 * Lists the image roles the design system shows. Each entry is only a key; its drawable is read
 * through value, which throws for an entry never given one.
 */
package com.caltano.platform.resources.images

/** The design system's images by role; App.onCreate gives each its drawable. */
enum class SemanticImage {
    BrandLogoLight,
    WalletAnonymousBanner,
    WalletAnonymousNarrative1,
    WalletAnonymousNarrative2,
    WalletAnonymousNarrative3,
    WalletExplainerBanner,
    WalletExplainerNarrative1,
    WalletExplainerNarrative2,
    WalletExplainerNarrative3,
    WelcomePage1,
    WelcomePage2,
    WelcomePage3,
    ShareYourLocation,
    SwiftlyCouponImage,
    SwiftlyProductImage,
    SwiftlyRewardImage,
}
