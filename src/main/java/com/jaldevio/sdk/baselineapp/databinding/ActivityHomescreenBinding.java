/*
 * Gives screens typed access to activity_homescreen: nineteen views taken from the layout, each
 * kept in a public final field, plus the HomeVM variable. The generated subclass maps the views,
 * hands them to the constructor in parameter order and implements setModel. Callers get an
 * instance through the static inflate and bind methods, which all name the same layout resource.
 * No method here binds data; that is left to setModel and the subclass's binding pass.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Typed holder for activity_homescreen: the clock in a collapsing app bar, the tab pager, and the
 * bottom sheet menu with the unread-message and pending-data badges of a HomeVM.
 */
public abstract class ActivityHomescreenBinding extends android.databinding.ViewDataBinding {

    /**
     * Set through the subclass's setModel; getModel returns it, and it is null until a model is
     * set.
     */
    @Bindable
    protected com.jaldevio.sdk.baselineapp.subject.home.HomeVM mModel;

    /**
     * The subclass must pass the mapped views in exactly this parameter order. Many share a type
     * (seven image views, three text clocks, three relative layouts), so a swap would still
     * compile and put one view in another's field.
     */
    protected ActivityHomescreenBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout ClockContainer
        , android.widget.RelativeLayout TabContainer
        , android.support.design.widget.AppBarLayout appBar
        , android.support.v4.widget.NestedScrollView bottomSheet
        , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar
        , android.support.design.widget.CoordinatorLayout coordinator
        , android.widget.TextClock date
        , android.widget.TextClock day
        , android.support.v7.widget.AppCompatImageView drawerIcon
        , android.support.v7.widget.AppCompatImageView ivDetails
        , android.support.v7.widget.AppCompatImageView ivEvents
        , android.support.v7.widget.AppCompatImageView ivLogout
        , android.support.v7.widget.AppCompatImageView ivMessages
        , android.support.v7.widget.AppCompatImageView ivQuestion
        , android.support.v7.widget.AppCompatImageView ivSendData
        , android.widget.RelativeLayout rlArcImage
        , android.support.design.widget.TabLayout tabLayout
        , android.widget.TextClock time
        , android.support.v4.view.ViewPager vpMain
        ) {
        // The local field count is passed on unchanged; the subclass decides how many observables
        // it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here and is final, so these references never change after
        // construction.
        this.ClockContainer = ClockContainer;
        this.TabContainer = TabContainer;
        this.appBar = appBar;
        this.bottomSheet = bottomSheet;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.date = date;
        this.day = day;
        this.drawerIcon = drawerIcon;
        this.ivDetails = ivDetails;
        this.ivEvents = ivEvents;
        this.ivLogout = ivLogout;
        this.ivMessages = ivMessages;
        this.ivQuestion = ivQuestion;
        this.ivSendData = ivSendData;
        this.rlArcImage = rlArcImage;
        this.tabLayout = tabLayout;
        this.time = time;
        this.vpMain = vpMain;
    }
    /**
     * Abstract: how a new HomeVM is applied to the views is decided in the subclass.
     */
    public abstract void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.home.HomeVM Model);
    @Nullable
    public com.jaldevio.sdk.baselineapp.subject.home.HomeVM getModel() {
        // Returns the stored model without any check, so null before the first setModel.
        return mModel;
    }

    @NonNull
    public final android.widget.RelativeLayout ClockContainer;
    @NonNull
    public final android.widget.RelativeLayout TabContainer;
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    /**
     * Held as a NestedScrollView; this class sets no behaviour on it.
     */
    @NonNull
    public final android.support.v4.widget.NestedScrollView bottomSheet;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    /**
     * This field is a CoordinatorLayout; the field of the same name in
     * ActivityQuestionnaireBinding is a RelativeLayout.
     */
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinator;
    /**
     * TextClock formats and refreshes the current time by itself, so date, day and time stay
     * current without any binding.
     */
    @NonNull
    public final android.widget.TextClock date;
    @NonNull
    public final android.widget.TextClock day;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView drawerIcon;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivDetails;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivEvents;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivLogout;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivMessages;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivQuestion;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView ivSendData;
    @NonNull
    public final android.widget.RelativeLayout rlArcImage;
    /**
     * This class keeps tabLayout and vpMain as separate fields and does not link them to each
     * other.
     */
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextClock time;
    /**
     * A plain ViewPager, unlike the LockableViewPager on the questionnaire screen.
     */
    @NonNull
    public final android.support.v4.view.ViewPager vpMain;

    @NonNull
    public static ActivityHomescreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only fills in the default DataBindingComponent; with attachToRoot true the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomescreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_homescreen and casts the result to this type.
        return android.databinding.DataBindingUtil.<ActivityHomescreenBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.activity_homescreen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomescreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomescreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root and false mean the view is returned detached, with no parent to supply its
        // layout params.
        return android.databinding.DataBindingUtil.<ActivityHomescreenBinding>inflate(inflater, com.jaldevio.sdk.baselineapp.R.layout.activity_homescreen, null, false, bindingComponent);
    }
    public static ActivityHomescreenBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomescreenBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_homescreen; the cast assumes that layout.
        return (ActivityHomescreenBinding) bind(bindingComponent, view, com.jaldevio.sdk.baselineapp.R.layout.activity_homescreen);
    }
}
