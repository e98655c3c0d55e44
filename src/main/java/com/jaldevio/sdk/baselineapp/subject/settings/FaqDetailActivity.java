/*
 * Opens one FAQ: it puts a titled toolbar with an up button in place, then adds a
 * FaqDetailFragment carrying the id from the FAQ_ID extra.
 */
package com.jaldevio.sdk.baselineapp.subject.settings;

import android.os.Bundle;
import android.view.MenuItem;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivity;

/**
 * Shows the FAQ whose id arrives in the FAQ_ID extra.
 */
public class FaqDetailActivity extends BaseSubjectActivity {

    public static final String FAQ_ID = "FAQ_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_detail);
        initToolbar(getString(R.string.faq_title), true);
        // A missing extra gives a null id, and then the view model matches no FAQ.
        addFragment(R.id.fragment_container, FaqDetailFragment.newInstance(getIntent().getStringExtra(FAQ_ID)),
                FaqDetailFragment.class.getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
