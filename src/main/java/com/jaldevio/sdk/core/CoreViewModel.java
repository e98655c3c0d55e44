package com.jaldevio.sdk.core;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jaldevio.sdk.core.util.DataLayerCallback;

import io.reactivex.disposables.Disposable;

/**
 * A base class to handle operations that occur in view models.
 *
 * @param <DATA_LAYER> data layer instance.
 */
public abstract class CoreViewModel<DATA_LAYER extends CoreDataLayer>
    extends BaseObservable {

  private DATA_LAYER dataLayer;
  private Context mContext;

  public CoreViewModel(Context context) {
    mContext = context;
  }

  /**
   * Responsible for initialising the data layer if it has not been created yet.
   *
   * @param savedInstanceState The bundle of save Instance state from the last session.
   */
  private void initDataLayer(@Nullable Bundle savedInstanceState) {
    // The data layer is built only once. A layer supplied earlier through setDataLayer is kept.
    if (dataLayer == null) {
      dataLayer = getDataLayerInstance(mContext, savedInstanceState);
    }
  }

  public DATA_LAYER getDataLayer() {
    return dataLayer;
  }

  protected void setDataLayer(DATA_LAYER dataLayer) {
    this.dataLayer = dataLayer;
  }

  /**
   * Both register overloads, and onDestroyVM, need the data layer to exist, so onCreateVM or
   * setDataLayer must run first.
   */
  public void register(DataLayerCallback<DATA_LAYER> registerRequest) {
    // The callback receives the data layer and returns the disposable that the layer then holds
    // until dispose.
    dataLayer.register(registerRequest.registerWithDataLayer(dataLayer));
  }

  public void register(Disposable disposable) {
    dataLayer.register(disposable);
  }

  protected abstract DATA_LAYER getDataLayerInstance(
      Context context, Bundle savedInstanceState);

  public Context getContext() {
    return mContext;
  }

  /**
   * This method allows the view model to handle the data from the bundle
   * in order to populate the view model data set.
   *
   * @param bundle The bundle of data to be analysed.
   */
  public void onCreateVM(@Nullable Bundle bundle) {

    initDataLayer(bundle);
  }

  /**
   * This method allows the view model to handle the data from the bundle
   * in order to populate the view model data set and link the data in to
   * the view layout.
   *
   * @param bundle The bundle of data to be analysed.
   */
  public void onCreateViewVM(@Nullable Bundle bundle) {
  }

  /**
   * This method allows the user to handle anything that is supposed to be called
   * when the user calls onResume in the activity.
   */
  public void onResumeVM() {
  }

  /**
   * This method allows the user to handle anything that is supposed to be called
   * when the user calls onPause in the activity. Disposes the data layer.
   */
  public void onPauseVM() {

    // Pausing disposes the data layer just as destroy does. The field keeps that same layer
    // afterwards, since initDataLayer only builds one when the field is null.
    onDestroyVM();
  }

  /**
   * This method allows the user to handle anything that is supposed to be called
   * when the user calls onStart in the activity.
   */
  public void onStartVM() {
  }

  /**
   * This method allows the user to handle anything that is supposed to be called
   * when the user calls onStop in the activity.
   */
  public void onStopVM() {
  }

  /**
   * This method allows the user to handle anything that is supposed to be called
   * when the user calls onDestroy in the activity. Disposes the data layer.
   */
  public void onDestroyVM() {

    dataLayer.dispose();
  }
}
