/*
 * Binds the fragment_activate_subject layout to an ActivateSubjectVM. Only the keypad and the
 * barcode scanner are exposed as public fields. All inflate and bind factories pass this layout id
 * to DataBindingUtil, and use the default DataBindingComponent when the caller gives none. setVm
 * is abstract, and FragmentActivateSubjectBindingImpl implements it along with the dirty-flag
 * logic that refreshes the views.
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
import com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateSubjectVM;
import com.jaldevio.sdk.baselineapp.views.BarcodeScanner;
import com.jaldevio.sdk.baselineapp.views.KeypadView;

/**
 * Callers obtain instances through the static factories. FragmentActivateSubjectBindingImpl
 * provides the concrete behaviour.
 */
public abstract class FragmentActivateSubjectBinding extends ViewDataBinding {
  @NonNull
  public final KeypadView keypadView;

  @NonNull
  public final BarcodeScanner zxingBarcodeScanner;

  /**
   * Only the subclass's setVm writes this field, so it stays null until a vm is set.
   */
  @Bindable
  protected ActivateSubjectVM mVm;

  /**
   * _localFieldCount is four in FragmentActivateSubjectBindingImpl: the vm plus three of its
   * observable fields.
   */
  protected FragmentActivateSubjectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, KeypadView keypadView, BarcodeScanner zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keypadView = keypadView;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  public abstract void setVm(@Nullable ActivateSubjectVM vm);

  @Nullable
  public ActivateSubjectVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentActivateSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivateSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Both parent-taking overloads end here with this layout id.
    return DataBindingUtil.<FragmentActivateSubjectBinding>inflate(inflater, R.layout.fragment_activate_subject, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentActivateSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivateSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Used when there is no parent: nothing is attached, and the caller places the root view
    // itself.
    return DataBindingUtil.<FragmentActivateSubjectBinding>inflate(inflater, R.layout.fragment_activate_subject, null, false, bindingComponent);
  }

  public static FragmentActivateSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActivateSubjectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to an existing view inflated from this layout and casts the result to this type.
    return (FragmentActivateSubjectBinding)bind(bindingComponent, view, R.layout.fragment_activate_subject);
  }
}
