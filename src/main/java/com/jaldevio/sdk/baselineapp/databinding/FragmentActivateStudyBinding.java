/*
 * Binds the fragment_activate_study layout to an ActivateStudyVM through three public views: a
 * keypad, a PIN entry and a barcode scanner. Every static inflate and bind overload passes the
 * same layout id to DataBindingUtil, and fills in the default DataBindingComponent when the caller
 * gives none. The class keeps the vm in a protected field but leaves setVm abstract.
 * FragmentActivateStudyBindingImpl supplies setVm and the dirty-flag logic that copies vm state
 * into these views.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateStudyVM;
import com.jaldevio.sdk.baselineapp.views.BarcodeScanner;
import com.jaldevio.sdk.baselineapp.views.KeypadView;
import com.jaldevio.sdk.baselineapp.views.PinEntryView;

/**
 * Instances come from the inflate and bind factories below. FragmentActivateStudyBindingImpl fills
 * in the constructor arguments.
 */
public abstract class FragmentActivateStudyBinding extends ViewDataBinding {
  @NonNull
  public final KeypadView keypadView;

  @NonNull
  public final PinEntryView studyCode;

  @NonNull
  public final BarcodeScanner zxingBarcodeScanner;

  /**
   * Only the subclass's setVm writes this field, so getVm returns null until a vm has been set.
   */
  @Bindable
  protected ActivateStudyVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, which is five in
   * FragmentActivateStudyBindingImpl. The three views arrive already located from the inflated
   * layout.
   */
  protected FragmentActivateStudyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, KeypadView keypadView, PinEntryView studyCode,
      BarcodeScanner zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keypadView = keypadView;
    this.studyCode = studyCode;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  public abstract void setVm(@Nullable ActivateStudyVM vm);

  @Nullable
  public ActivateStudyVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentActivateStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivateStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The two parent-taking overloads end here. They pass this layout id so DataBindingUtil builds
    // this binding type.
    return DataBindingUtil.<FragmentActivateStudyBinding>inflate(inflater, R.layout.fragment_activate_study, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentActivateStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivateStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // This variant inflates without a parent and without attaching, so the caller must add the
    // root view itself.
    return DataBindingUtil.<FragmentActivateStudyBinding>inflate(inflater, R.layout.fragment_activate_study, null, false, bindingComponent);
  }

  public static FragmentActivateStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActivateStudyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this type.
    return (FragmentActivateStudyBinding)bind(bindingComponent, view, R.layout.fragment_activate_study);
  }
}
