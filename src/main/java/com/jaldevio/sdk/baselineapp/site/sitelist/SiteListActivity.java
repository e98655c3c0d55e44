/*
 * Lists the sites the current user holds a permission for and opens the tapped one's subject list.
 * onCreate wires the RecyclerView to a TextListAdapter and creates the SiteDataLayer; onResume
 * subscribes the toolbar title to the site terminology and combines the latest user with the site
 * list into rows of site codes, refilling siteIds alongside; onPause calls dispose on the data
 * layer.
 */
package com.jaldevio.sdk.baselineapp.site.sitelist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSiteActivity;
import com.jaldevio.sdk.baselineapp.site.TextListAdapter;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListActivity;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.db.model.Site;
import com.jaldevio.sdk.db.model.SitePermission;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * The sites the logged-in site user holds a permission for, by site code; a tap opens the site's
 * subject list.
 */
public class SiteListActivity extends BaseSiteActivity {

    /**
     * Parallel to the rows: siteIds.get(i) is the id of the site whose code is in row i.
     */
    private final List<String> siteIds = new ArrayList<>();
    private final TextListAdapter adapter = new TextListAdapter(R.layout.centers_list_item, this::onSiteClicked);
    private SiteDataLayer dataLayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_list);
        initToolbar("", false);
        RecyclerView list = findViewById(R.id.site_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        dataLayer = new SiteDataLayer(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        dataLayer.register(dataLayer.getSiteTerminology().subscribe(terminology -> getSupportActionBar().setTitle(terminology)));
        // combineLatest emits once both sources have emitted and again whenever either does, so
        // the rows follow changes to the user's permissions as well as to the sites.
        dataLayer.register(Flowable.combineLatest(dataLayer.getLatestUser(), dataLayer.listenForSites(), (user, sites) -> {
            List<String> permitted = new ArrayList<>();
            for (SitePermission permission : user.SitePermissions) {
                permitted.add(permission.SiteInstanceId);
            }
            siteIds.clear();
            List<String> codes = new ArrayList<>();
            // Keeps the order of the site list; with permissions for s1 and s3 and sites [s1, s2,
            // s3], the rows show the codes of s1 and s3, and a tap on row 1 opens s3.
            for (Site site : sites) {
                if (permitted.contains(site.Id)) {
                    siteIds.add(site.Id);
                    codes.add(site.SiteCode);
                }
            }
            return codes;
        }).subscribe(adapter::setRows));
    }

    @Override
    protected void onPause() {
        super.onPause();
        dataLayer.dispose();
    }

    private void onSiteClicked(int position) {
        startActivity(new Intent(this, SubjectListActivity.class).putExtra("site_id", siteIds.get(position)));
    }
}
