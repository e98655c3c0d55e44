/*
 * Supplies the home screen's three pages and their tab titles to a ViewPager, keyed by the
 * position constants in State. getItem builds a new fragment for each position it is asked for,
 * and getPageTitle reads the matching string resource through the stored context.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jaldevio.sdk.baselineapp.R;

public class HomeFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Page positions; COUNT must stay equal to the number of positions, because getCount returns
     * it and the pager asks for exactly that many pages.
     */
    public class State {
        public static final int COUNT = 3;

        public static final int NOTIFICATIONS = 0;
        public static final int JOURNEY = 1;
        public static final int ATTACKS = 2;
    }

    private Context mContext;
    private HomeNavigator mNavigator;

    public HomeFragmentAdapter(Context context, HomeNavigator navigator, FragmentManager fm) {
        super(fm);

        mNavigator = navigator;
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case State.NOTIFICATIONS:
                return NotificationFragment.getInstance();
            case State.JOURNEY:
                return JourneyFragment.getInstance();
            case State.ATTACKS:
                return AttackFragment.getInstance();
        }

        // A position outside State gives an empty Fragment instead of null.
        return new Fragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch (position) {
            case State.NOTIFICATIONS:
                return mContext.getString(R.string.notification_title);

            case State.JOURNEY:
                return mContext.getString(R.string.journey_title);

            case State.ATTACKS:
                return mContext.getString(R.string.attack_title);
        }

        // Any unknown position gets an empty title.
        return "";
    }

    @Override
    public int getCount() {
        return State.COUNT;
    }

    public static final int WHICH = State.NOTIFICATIONS;
}
