package com.caltano.platform.resources.images

/** The design system's icons by role; App.onCreate gives each its drawable. */
enum class SemanticIcon {
    TabAccount,
    TabHome,
    TabList,
    TabRewards,
    TabScan,
    ArrowDropUp,
    ArrowDropDown,
    ArrowRight,
    ArrowPrevious,
    ArrowNext,
    ZoomOut,
    Error,
    MyStore,
    MapStore,
    Pending,
    NoResults,
    MyLocation,
    Directions,
    Phone,
    Refresh,
    PaymentMethods,
    Shop,
    NoWifi,
    Basket,
}
