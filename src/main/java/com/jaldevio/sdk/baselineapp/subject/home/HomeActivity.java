/*
 * Hosts the subject's home screen: a collapsing app bar whose clock fades as it scrolls, a
 * three-page ViewPager with matching tabs, and a bottom sheet opened by a drawer icon. onCreate
 * wires the views in a fixed order: findViews fills the view fields, initialiseViews configures
 * the sheet, app bar and listeners, and setContentViewPager attaches the HomeFragmentAdapter and
 * then styles the tabs. HomeVM is bound to the layout and calls back into this activity through
 * HomeNavigator, whose methods log an analytics event where needed and start the matching
 * activity, passing any id as an intent extra. onResume asks the view model to refresh the day,
 * the date and the unread count.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivityBinding;
import com.jaldevio.sdk.baselineapp.config.ApplicationConfiguration;
import com.jaldevio.sdk.baselineapp.databinding.ActivityHomescreenBinding;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;
import com.jaldevio.sdk.baselineapp.subject.messages.MessageDetailsActivity;
import com.jaldevio.sdk.baselineapp.subject.messages.MessagesActivity;
import com.jaldevio.sdk.baselineapp.subject.mydetails.MyDetailsActivity;
import com.jaldevio.sdk.baselineapp.subject.myevents.MyEventsActivity;
import com.jaldevio.sdk.baselineapp.subject.settings.SettingsActivity;
import com.jaldevio.sdk.baselineapp.subject.syncingdata.SyncingDataActivity;
import com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires.ViewQuestionnairesActivity;
import com.jaldevio.sdk.baselineapp.subject.viewevent.EventDetailsActivity;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;

public class HomeActivity extends BaseSubjectActivityBinding<ActivityHomescreenBinding, HomeVM> implements HomeNavigator {

    /**
     * Gives the layout's data binding its model, so bound expressions and click handlers in the
     * layout reach HomeVM.
     */
    @Override
    protected void setBinding(ActivityHomescreenBinding mBinding, HomeVM mViewModel) {
        mBinding.setModel(mViewModel);
    }

    /**
     * The view model gets the application context plus this activity as its HomeNavigator, so its
     * click handlers end up in the onX methods below.
     */
    @Override
    protected HomeVM instantiateViewModel() {
        return new HomeVM(getApplicationContext(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // findViews must run first, because both following calls read the view fields it fills;
        // the adapter is attached only after the tabs have been linked to the pager.
        findViews();
        initialiseViews();
        setContentViewPager();
    }

    /**
     * Looks up each view once and keeps it in a field; the layout must contain every id, since
     * only navigationTabs and contentViewPager are null-checked later.
     */
    public void findViews() {

        navigationTabs = findViewById(R.id.tabLayout);
        bottomSheet = findViewById(R.id.bottom_sheet);
        contentViewPager = findViewById(R.id.vpMain);
        clockContainer = findViewById(R.id.ClockContainer);
        collapsingToolbar = findViewById(R.id.collapsingToolbar);
        appBarLayout = findViewById(R.id.appBar);

    }

    public void initialiseViews() {

        // Linking before the adapter exists works because the tabs are built from the pager's
        // adapter, which setContentViewPager attaches afterwards.
        if (navigationTabs != null) {
            navigationTabs.setupWithViewPager(contentViewPager);
        }

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // While collapsed, the sheet shows only the peek height from home_arc_height, and it
        // starts in that state.
        bottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.home_arc_height));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // This is 0 when the platform has no status_bar_height resource, which leaves the toolbar
        // height at the converted 50 dp alone.
        int statusBarHeight = this.getStatusBarHeight();

        // set minimum height of the app bar expanded so we can shrink it on collapse
        //Still not working as expected but good enough for now.
        int toolBarHeight = dpToPx(50) + statusBarHeight;
        collapsingToolbar.setMinimumHeight(toolBarHeight);

        // Fade the clock when the top app bar is scrolling
        appBarLayout.addOnOffsetChangedListener((appBar, verticalOffset) -> {
            // Alpha runs from 1 when the bar is fully expanded (offset 0) to 0 when it is fully
            // collapsed (offset equal to minus the scroll range); for a range of 200 px and an
            // offset of -50 it is 1 - 0.25 = 0.75.
            float alpha = 1 - Math.abs((float) verticalOffset / appBar.getTotalScrollRange());
            clockContainer.setAlpha(alpha);
        });

        // The drawer icon toggles the same bottom sheet configured above; from returns the
        // behaviour attached to that view, so the peek height and state set earlier apply here
        // too.
        ImageView drawerIcon = findViewById(R.id.drawer_icon);

        // Get an instance of the bottom sheet used from the main layout
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

        // When the drawer button is clicked, either open or close the bottom sheet
        drawerIcon.setOnClickListener(e -> {

            // Currently open?  Then close it.
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                AnalyticsHelper.getInstance(HomeActivity.this).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_CLOSED);
            } else {
                // Any state other than expanded, including collapsed, dragging or settling, takes
                // this branch, so a tap in the middle of a drag expands the sheet.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                AnalyticsHelper.getInstance(HomeActivity.this).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_OPENED);
            }

            if (behavior.getState() != BottomSheetBehavior.STATE_DRAGGING
                    && behavior.getState() != BottomSheetBehavior.STATE_SETTLING
                    && canToggle) {
                return;
            }

        });

        // Only page selection matters here, and the scroll callbacks are empty. The attacks page
        // has no analytics event, so selecting it logs nothing.
        contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                if (position == HomeFragmentAdapter.State.NOTIFICATIONS) {
                    AnalyticsHelper.getInstance(getApplicationContext()).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_NOTIFICATION_CLICKED);
                } else if (position == HomeFragmentAdapter.State.JOURNEY) {
                    AnalyticsHelper.getInstance(getApplicationContext()).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_JOURNEY_CLICKED);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }
        });

    }

    /**
     * Converts dp to pixels using the horizontal physical density rather than the logical density:
     * with xdpi 320, 50 dp becomes round(50 * 320 / 160) = 100 px, since DENSITY_DEFAULT is 160.
     */
    public int dpToPx(int dp) {
        float xdpi = this.getResources().getDisplayMetrics().xdpi;
        return Math.round(dp * (xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Reads the platform's status_bar_height dimension by name; getIdentifier yields 0 when it is
     * absent, so the method then returns 0 instead of throwing.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshed on each resume, so the clock text and the unread count are current after
        // returning from another screen; the date only captures the minute at which this runs.
        getViewModel().setDay();
        getViewModel().setDate();
        getViewModel().setToReadCount();
    }

    @Override
    protected void onPause() {
        super.onPause();

        clearAllFragments();
    }

    public void setContentViewPager() {
        // The activity is passed both as the Context used for page titles and as the HomeNavigator
        // the adapter holds.
        HomeFragmentAdapter adapter = new HomeFragmentAdapter(this, this, getSupportFragmentManager());

        if (this.contentViewPager != null)
            this.contentViewPager.setAdapter(adapter);

        // Runs after setAdapter, so the tabs built from the adapter exist when their icons are
        // applied.
        customiseTabs(navigationTabs);
    }

    public void customiseTabs(TabLayout tabLayout) {

        // Icons are applied only when the tab count is exactly State.COUNT - 1 (two); any other
        // count leaves the tabs without icons, and the attacks tab never gets one here.
        if (tabLayout.getTabCount() == HomeFragmentAdapter.State.COUNT - 1) {
            tabLayout.getTabAt(HomeFragmentAdapter.State.NOTIFICATIONS).setIcon(R.drawable.home_tab_notification);
            tabLayout.getTabAt(HomeFragmentAdapter.State.JOURNEY).setIcon(R.drawable.home_tab_journey);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_homescreen;
    }

    /**
     * Wraps the id in a Bundle under the key constant declared on MessagesActivity before starting
     * the details screen.
     */
    @Override
    public void messageItemClicked(String messageId) {
        // Open the details of the selected message
        Intent intent = new Intent(HomeActivity.this, MessageDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(MessagesActivity.MESSAGE_ID, messageId);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Passes the event id as a plain extra under MyEventsActivity.EVENT_CLICKED_NAME, the same key
     * that haeAttackClicked uses.
     */
    @Override
    public void eventItemClicked(String eventId) {
        Intent intent = new Intent(this, EventDetailsActivity.class);
        intent.putExtra(MyEventsActivity.EVENT_CLICKED_NAME, eventId);
        startActivity(intent);

    }

    @Override
    public void journeyEventClicked(String eventId) {

    }

    /**
     * The launch intent comes from QuestionnaireActivity's factory, which also receives the
     * review-screen flag read from ApplicationConfiguration at the moment of the click.
     */
    @Override
    public void questionnaireItemClicked(String questionnaireId) {
        startActivity(QuestionnaireActivity.launchSubjectQuestionnaire(this, questionnaireId, true, ApplicationConfiguration.getShowQuestionnaireReviewScreen()));
    }

    @Override
    public void haeAttackClicked(String attackId) {
        Intent intent = new Intent(HomeActivity.this, HAEAttackReportActivity.class);
        // Attack ids travel under the same key as event ids.
        intent.putExtra(MyEventsActivity.EVENT_CLICKED_NAME, attackId);
        startActivity(intent);
    }

    /**
     * Unlike onMessages, this path opens the messages list without logging an analytics event.
     */
    @Override
    public void onMessagesTitleClicked() {
        startActivity(new Intent(this, MessagesActivity.class));

    }

    /**
     * Delegates to onEvents, so a tap on the site visits title is logged as the bottom-bar events
     * event.
     */
    @Override
    public void onSiteVisitsTitleClicked() {

        onEvents();
    }

    /**
     * Same delegation: the tap is logged as the bottom-bar questionnaire event before the list
     * opens.
     */
    @Override
    public void onQuestionnaireTitleClicked() {
        onQuestionnaires();
    }

    /*
    Handle buttons
     */

    @Override
    public void onLockApp() {
        // The analytics event is logged before the subject is locked.
        AnalyticsHelper.getInstance(this).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_LOCKAPP_CLICKED);
        BaselineApplication.lockSubject(this);
    }

    @Override
    public void onSyncData() {

        AnalyticsHelper.getInstance(this).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_SYNC_CLICKED);
        startActivity(new Intent(this, SyncingDataActivity.class));

    }

    @Override
    public void onDetails() {

        AnalyticsHelper.getInstance(this).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_MYDETAILS_CLICKED);
        startActivity(new Intent(this, MyDetailsActivity.class));
    }

    /**
     * Unlike its neighbours, this logs the general settings event rather than a bottom-bar one.
     */
    @Override
    public void onSettings() {
        AnalyticsHelper.getInstance(this).logDateTimeEvent(AnalyticsEvent.SUBJECT_SETTINGS_CLICKED);
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @Override
    public void onEvents() {
        AnalyticsHelper.getInstance(this).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_EVENTS_CLICKED);
        startActivity(new Intent(this, MyEventsActivity.class));
    }

    @Override
    public void onMessages() {
        AnalyticsHelper.getInstance(this).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_MESSAGES_CLICKED);
        startActivity(new Intent(this, MessagesActivity.class));
    }

    @Override
    public void onQuestionnaires() {
        AnalyticsHelper.getInstance(this).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_BOTTOMBAR_QUESTIONNAIRE_CLICKED);
        startActivity(new Intent(this, ViewQuestionnairesActivity.class));
    }

    /**
     * View references filled once by findViews and then used by initialiseViews,
     * setContentViewPager and the listeners.
     */
    private NestedScrollView bottomSheet;
    private TabLayout navigationTabs;
    private ViewPager contentViewPager;
    private RelativeLayout clockContainer;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;

    private boolean canToggle = true;

}
