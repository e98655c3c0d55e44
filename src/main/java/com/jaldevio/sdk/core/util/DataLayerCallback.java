package com.jaldevio.sdk.core.util;

import io.reactivex.disposables.Disposable;

/**
 * Work a view model registers with its data layer: it subscribes to the layer and returns the
 * subscription, which the layer keeps until dispose.
 */
public interface DataLayerCallback<DL> {

  Disposable registerWithDataLayer(DL dataLayer);
}
