/*
 * Declares the message details screen's binding: public references to three TextViews and an
 * included toolbar binding, plus a bindable MessageDetailsActivityVM whose setter a subclass
 * supplies. The inflate overloads build the views from activity_message_details through
 * DataBindingUtil, and the bind overloads wrap an already inflated view; overloads without a
 * component pass the default one.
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
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.subject.messages.MessageDetailsActivityVM;

public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvMessageHeader;

  /**
   * Written by the subclass's setModel, which also notifies observers; getModel just returns it.
   */
  @Bindable
  protected MessageDetailsActivityVM mModel;

  protected ActivityMessageDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, TextView tvMessageContent, TextView tvMessageDate,
      TextView tvMessageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Links the included toolbar's binding to this one as a child binding.
    setContainedBinding(this.toolbar);
    this.tvMessageContent = tvMessageContent;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageHeader = tvMessageHeader;
  }

  public abstract void setModel(@Nullable MessageDetailsActivityVM Model);

  @Nullable
  public MessageDetailsActivityVM getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMessageDetailsBinding>inflate(inflater, R.layout.activity_message_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the returned root stays detached and layout params it
    // would take from a parent are not applied.
    return DataBindingUtil.<ActivityMessageDetailsBinding>inflate(inflater, R.layout.activity_message_details, null, false, bindingComponent);
  }

  public static ActivityMessageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_message_details.
    return (ActivityMessageDetailsBinding)bind(bindingComponent, view, R.layout.activity_message_details);
  }
}
