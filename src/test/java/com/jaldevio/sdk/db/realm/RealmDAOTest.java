/*
 * Runs RealmDAO as a DataConnector under Robolectric and checks query conditions, sorting,
 * insert-or-update by Id, nested models stored as separate rows, deletes, live queries, and
 * sharing and persisting the store. Tests save rows with saveSync or saveListSync and read them
 * back with the synchronous query methods. Only the live-query test idles the main looper, to
 * deliver its emissions. The message helper builds each Id from all four fields, so messages that
 * differ in any field are separate rows, not updates of one row.
 */
package com.jaldevio.sdk.db.realm;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.jaldevio.sdk.db.DbModel;
import com.jaldevio.sdk.db.connector.DataConnector;
import com.jaldevio.sdk.db.model.CapturePoint;
import com.jaldevio.sdk.db.model.Journey;
import com.jaldevio.sdk.db.model.JourneyGroup;
import com.jaldevio.sdk.db.model.Message;
import com.jaldevio.sdk.db.model.QuestionAnswer;
import com.jaldevio.sdk.db.model.Questionnaire;
import com.jaldevio.sdk.db.model.QuestionnaireSession;
import com.jaldevio.sdk.db.model.Site;
import com.jaldevio.sdk.db.model.SiteLanguage;
import com.jaldevio.sdk.db.model.SitePermission;
import com.jaldevio.sdk.db.model.Study;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.db.util.MethodDelete;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * RealmDAO through DataConnector, built as BaselineApplication.getSDKConnector builds it. Each test
 * has a files dir of its own, so a store of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmDAOTest {

    private Context context;
    private DataConnector db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Later instances open the same database by passing the same name.
        db = new RealmDAO(context, "baselineApplication", false);
    }

    // Conditions (String, boolean, int, long), ANDed

    @Test
    public void equalMatchesEachValueTypeAndConditionsAreAnded() {
        // Each message differs from ("a", true, 1, 10) in exactly one field, so only that one
        // passes all four conditions. This proves that each value type is matched and that the
        // conditions are ANDed.
        db.saveListSync(Arrays.asList(message("a", true, 1, 10L), message("a", false, 1, 10L),
                message("a", true, 2, 10L), message("a", true, 1, 20L), message("b", true, 1, 10L)));

        List<Message> found = db.queryListSync(SDKQuery.with(Message.class)
                .equal("Name", "a").equal("IsRead", true).equal("Icon", 1).equal("SentTime", 10L));

        assertEquals(1, found.size());
        // All five are stored, so the distinct Ids kept them as separate rows.
        assertEquals(5, db.queryListSync(SDKQuery.with(Message.class).all()).size());
    }

    @Test
    public void notEqualLeavesOutTheValue() {
        db.saveListSync(Arrays.asList(message("a", true, 1, 0L), message("b", true, 2, 5L)));

        // notEqual works on a long (only "b" has SentTime other than 0) and on an int (only "a"
        // has Icon other than 2).
        assertEquals("b", db.querySync(SDKQuery.with(Message.class).notEqual("SentTime", 0L)).Name);
        assertEquals("a", db.querySync(SDKQuery.with(Message.class).notEqual("Icon", 2)).Name);
    }

    @Test
    public void greaterThanAndLessThanAreExclusive() {
        // Each name equals its SentTime, so the result can be read by name.
        db.saveListSync(Arrays.asList(message("10", false, 0, 10L), message("11", false, 0, 11L),
                message("12", false, 0, 12L)));

        // With bounds 10 and 12, only 11 passes, so both bounds are exclusive.
        List<Message> found = db.queryListSync(SDKQuery.with(Message.class)
                .greaterThan("SentTime", 10L).lessThan("SentTime", 12L));

        assertEquals(1, found.size());
        assertEquals("11", found.get(0).Name);
    }

    @Test
    public void equalStringOrMatchesAnyValueAndAnEmptyListNothing() {
        db.saveListSync(Arrays.asList(message("a", false, 0, 0L), message("b", false, 0, 0L),
                message("c", false, 0, 0L)));

        // "a" or "c" gives 2 rows, while an empty list matches no rows rather than all of them.
        assertEquals(2, db.queryListSync(SDKQuery.with(Message.class).equalStringOr("Name", Arrays.asList("a", "c"))).size());
        assertTrue(db.queryListSync(SDKQuery.with(Message.class).equalStringOr("Name", new ArrayList<>())).isEmpty());
        // querySync returns null when no row matches.
        assertNull(db.querySync(SDKQuery.with(Message.class).equal("Name", "none")));
    }

    // Sort

    @Test
    public void sortAscendingAndDescending() {
        // Saved out of order so the sort has to reorder them. SentTime rises with the name, so
        // both orders can be checked by name.
        db.saveListSync(Arrays.asList(message("b", false, 0, 2L), message("c", false, 0, 3L),
                message("a", false, 0, 1L)));

        assertEquals(Arrays.asList("a", "b", "c"), names(db.queryListSync(SDKQuery.with(Message.class).sort("Name", true))));
        assertEquals(Arrays.asList("c", "b", "a"), names(db.queryListSync(SDKQuery.with(Message.class).sort("SentTime", false))));
    }

    // Insert or update by Id

    @Test
    public void saveGivesAnIdAndUpdatesByIt() {
        Message message = message("first", false, 0, 0L);
        // With a null Id, saveSync sets a new Id on the object passed in, and the second save with
        // that Id updates the row instead of adding one.
        message.Id = null;
        db.saveSync(message);
        assertNotNull(message.Id);

        message.Name = "second";
        db.saveSync(message);

        List<Message> all = db.allSync(Message.class, Integer.MAX_VALUE);
        assertEquals(1, all.size());
        assertEquals("second", all.get(0).Name);
    }

    // Nested models are rows of their own

    @Test
    public void savingAStudyStoresItsNestedModelsAsRowsAndALaterSiteUpdateShowsInTheStudy() {
        Study study = new Study();
        Site site = new Site();
        site.SiteCode = "S1";
        site.Languages = Collections.singletonList(language("English"));
        study.Sites = Collections.singletonList(site);
        JourneyGroup group = new JourneyGroup();
        group.Journeys = Collections.singletonList(new Journey());
        study.JourneyGroups = Collections.singletonList(group);
        study.CapturePoints = Collections.singletonList(new CapturePoint());
        study.Questionnaires = Collections.singletonList(new Questionnaire());
        // Only the study is saved; its sites, languages, groups, journeys, capture points and
        // questionnaires are stored with it.
        db.saveSync(study);

        for (Class<?> type : Arrays.asList(Site.class, SiteLanguage.class, JourneyGroup.class, Journey.class,
                CapturePoint.class, Questionnaire.class)) {
            // Each nested type has exactly one row; the simple name labels a failing check.
            assertEquals(type.getSimpleName(), 1, db.allSync(type.asSubclass(DbModel.class), 0).size());
        }
        // site.Id was never set here, so saving the study also gave the nested site an Id.
        assertEquals("English", db.querySync(SDKQuery.with(Site.class).equal("Id", site.Id)).Languages.get(0).Name);

        Site updated = db.querySync(SDKQuery.with(Site.class).equal("Id", site.Id));
        updated.SiteCode = "S2";
        // The site row is saved on its own, with no study involved.
        db.saveSync(updated);

        Study stored = db.allSync(Study.class, Integer.MAX_VALUE).get(0);
        // The study read back shows S2, so it refers to the site row rather than keeping its own
        // copy, and the site's languages still load.
        assertEquals("S2", stored.Sites.get(0).SiteCode);
        assertEquals("English", stored.Sites.get(0).Languages.get(0).Name);
        // The second argument of allSync limits how deep nested models are loaded: with 1, the
        // study's sites come back but their languages stay null.
        assertNull(db.allSync(Study.class, 1).get(0).Sites.get(0).Languages);
    }

    // Delete

    @Test
    public void deleteParentWithChildrenRemovesASessionsAnswers() {
        QuestionnaireSession session = new QuestionnaireSession();
        session.SubjectId = "subject";
        session.Answers = Arrays.asList(new QuestionAnswer(), new QuestionAnswer());
        db.saveSync(session);
        // The session's two answers are stored as two rows of their own.
        assertEquals(2, db.allSync(QuestionAnswer.class, 0).size());

        // The session is read back from the store so that delete gets the stored row.
        QuestionnaireSession stored = db.querySync(SDKQuery.with(QuestionnaireSession.class)
                .equal("SubjectId", "subject").equal("CompletedAt", 0L));
        // Deleting with DELETE_PARENT_WITH_CHILDREN removes the session and its answers.
        db.delete(stored, MethodDelete.DELETE_PARENT_WITH_CHILDREN);

        assertTrue(db.allSync(QuestionnaireSession.class, 0).isEmpty());
        assertTrue(db.allSync(QuestionAnswer.class, 0).isEmpty());
    }

    @Test
    public void deleteListSyncDeletesTheRowsWithThoseIds() {
        SitePermission a = new SitePermission("a", true);
        SitePermission b = new SitePermission("b", true);
        SitePermission c = new SitePermission("c", false);
        db.saveListSync(Arrays.asList(a, b, c));

        // Uses the Ids that saveListSync set on the objects, deleting a and c and leaving b.
        db.deleteListSync(SitePermission.class, Arrays.asList(a.Id, c.Id), MethodDelete.DELETE_PARENT_WITH_CHILDREN);

        List<SitePermission> left = db.allSync(SitePermission.class, 0);
        assertEquals(1, left.size());
        assertEquals("b", left.get(0).SiteInstanceId);
    }

    // Live queries

    @Test
    public void liveQueryListEmitsAtOnceAndAfterASaveFromAnotherThreadOnTheMainLooper() throws InterruptedException {
        List<List<Message>> emitted = new ArrayList<>();
        List<Boolean> onMain = new ArrayList<>();
        // The callback records each list and whether it ran on the main looper.
        Disposable subscription = db.queryList(SDKQuery.with(Message.class)).subscribe(messages -> {
            emitted.add(messages);
            onMain.add(Looper.myLooper() == getMainLooper());
        });
        // The first emission is delivered only once the main looper is idled, and it is the empty
        // table.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, emitted.size());
        assertTrue(emitted.get(0).isEmpty());

        // The write runs on another thread and is joined, then the main looper is idled again so
        // the change reaches the subscriber.
        Thread writer = new Thread(() -> db.saveSync(message("a", false, 0, 0L)));
        writer.start();
        writer.join();
        shadowOf(getMainLooper()).idle();

        assertEquals(2, emitted.size());
        assertEquals(1, emitted.get(1).size());
        // Both emissions ran on the main looper even though the write came from another thread.
        assertEquals(Arrays.asList(true, true), onMain);
        // Disposing stops the live query.
        subscription.dispose();
    }

    // One store per database, kept in files

    @Test
    public void aSecondInstanceSeesTheFirstOnesRows() {
        db.saveSync(message("a", false, 0, 0L));

        // A second RealmDAO with the same name sees the first one's row at once.
        DataConnector other = new RealmDAO(context, "baselineApplication", false);

        assertEquals("a", other.querySync(SDKQuery.with(Message.class).equal("Name", "a")).Name);
    }

    @Test
    public void rowsSurviveANewStoreOnTheSameFiles() {
        db.saveSync(message("a", false, 0, 0L));

        // A store is per file path in a process: the same folder reached by another path opens a
        // new store on the same files, as a new process would.
        File sameDir = new File(context.getFilesDir(), "../" + context.getFilesDir().getName());
        // Only getFilesDir is overridden; everything else comes from the real context.
        DataConnector reopened = new RealmDAO(new ContextWrapper(context) {
            @Override
            public File getFilesDir() {
                return sameDir;
            }
        }, "baselineApplication", false);

        assertEquals("a", reopened.querySync(SDKQuery.with(Message.class).equal("Name", "a")).Name);
    }

    private static Message message(String name, boolean read, int icon, long sentTime) {
        Message message = new Message();
        // The Id joins all four fields, for example ("a", true, 1, 10) gives "atrue110".
        message.Id = name + read + icon + sentTime;
        message.Name = name;
        message.IsRead = read;
        message.Icon = icon;
        message.SentTime = sentTime;
        return message;
    }

    private static SiteLanguage language(String name) {
        SiteLanguage language = new SiteLanguage();
        language.Name = name;
        return language;
    }

    private static List<String> names(List<Message> messages) {
        List<String> names = new ArrayList<>();
        for (Message message : messages) {
            names.add(message.Name);
        }
        return names;
    }
}
