/*
 * Checks that app strings stored for a study language replace the matching resource strings under
 * that locale, and that resources stay in use where no translation applies. The test stores two
 * languages and one translation with English and German content. It loads them through
 * StringLoaderUtil, then reads through DynamicString.wrapContext under English, German and French
 * qualifiers.
 */
package com.jaldevio.sdk.baselineapp.utils.dynamicString;

import android.content.Context;
import android.os.Looper;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.utils.StringLoaderUtil;
import com.jaldevio.sdk.core.CoreApplication;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.db.connector.DataConnector;
import com.jaldevio.sdk.db.model.SiteLanguage;
import com.jaldevio.sdk.db.model.StudyTranslations;
import com.jaldevio.sdk.db.model.TranslationContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * App strings stored for the study, loaded through StringLoaderUtil and read through
 * DynamicString.wrapContext.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerTest.App.class)
public class DynamicStringTest {

    @Test
    public void loadedAppStringsTakeThePlaceOfResourceStringsForTheirLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        // DynamicString is set up without persistence before any strings are loaded.
        DynamicString.init(context, new DynamicStringConfig.Builder().persist(false).build());
        DataConnector db = CoreApplication.getDataConnector(context);
        // Each language carries the Id that translation contents point to and its ISO 639 code,
        // which the de-rDE locale picks by.
        db.saveListSync(Arrays.asList(language("lang-en", "EN"), language("lang-de", "DE")));
        // The translation ties the key welcome to the resource name welcome_message, with one
        // content for each language Id.
        db.saveSync(new StudyTranslations("welcome", "welcome_message", Arrays.asList(
            new TranslationContent("welcome-en", "welcome", "<b>Welcome</b> from the study team", 0, "lang-en", true, 0),
            new TranslationContent("welcome-de", "welcome", "Willkommen", 0, "lang-de", false, 0))));

        // The loaded strings take effect only after the main looper is idled.
        StringLoaderUtil.INSTANCE.loadStringsCached(context, null).subscribe();
        shadowOf(Looper.getMainLooper()).idle();

        // The English content's bold markup does not come through getString, which returns the
        // plain text.
        assertEquals("Welcome from the study team", DynamicString.wrapContext(context).getString(R.string.welcome_message));
        // app_name has no translation, so its resource value stays.
        assertEquals("Baseline", DynamicString.wrapContext(context).getString(R.string.app_name));
        RuntimeEnvironment.setQualifiers("de-rDE");
        assertEquals("Willkommen", DynamicString.wrapContext(context).getString(R.string.welcome_message));
        RuntimeEnvironment.setQualifiers("fr-rFR");
        // No French language is stored, so the lookup falls back to the resource string.
        assertEquals(context.getString(R.string.welcome_message), DynamicString.wrapContext(context).getString(R.string.welcome_message));
    }

    /**
     * Builds a language with only its Id and code set.
     */
    private static SiteLanguage language(String id, String iso639) {
        SiteLanguage language = new SiteLanguage();
        language.Id = id;
        language.Iso639 = iso639;
        return language;
    }
}
