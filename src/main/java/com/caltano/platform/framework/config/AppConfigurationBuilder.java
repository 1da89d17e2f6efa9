/*
 * Plain mutable holder for twelve configuration sections. The fields are public and stay null
 * until assigned, so code that reads them must handle any section left unset.
 */
package com.caltano.platform.framework.config;

public final class AppConfigurationBuilder {
    public AccountSettingsConfiguration accountSettings;
    public AuthenticationConfiguration authentication;
    public InboxConfiguration inbox;
    public LoyaltyConfiguration loyalty;
    public NavTilesMenuConfiguration navTilesMenu;
    public ProductsConfiguration products;
    public FlyersConfiguration flyers;
    public TordaTecConfiguration tordaTec;
    public SdkConfiguration sdk;
    public SearchConfiguration search;
    public ShoppingListConfiguration shoppingList;
    public StoreLocatorConfiguration storeLocator;
}
