/*
 * Holds three references, to an AdRequestTask, a StoreDetailReducer and a StoreSelectReducer. The
 * constructor stores each once in a public final field, so none can be reassigned afterwards. The
 * class has no methods of its own that act on them.
 */
package com.caltano.platform.privivan.ext;

import app.fulfillment.reducers.StoreDetailReducer;
import app.fulfillment.reducers.StoreSelectReducer;

import app.privivan.ads.AdRequestTask;

public final class ANMultiAdRequestExtKt$buildMultipleAdRequest$1 {

    public final AdRequestTask requestBuilder;
    public final StoreDetailReducer settings;
    public final StoreSelectReducer callback;

    public ANMultiAdRequestExtKt$buildMultipleAdRequest$1(
            AdRequestTask adRequestTask,
            StoreDetailReducer storeDetailReducer,
            StoreSelectReducer storeSelectReducer) {
        this.requestBuilder = adRequestTask;
        this.settings = storeDetailReducer;
        this.callback = storeSelectReducer;
    }
}
