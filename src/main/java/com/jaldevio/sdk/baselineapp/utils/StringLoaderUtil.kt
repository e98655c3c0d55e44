/*
 * Loads study translations from the core data layer, strips HTML from each text, and merges the
 * texts per language into a process-wide cache. That cache is pushed to DynamicString under
 * normalized language codes.
 */
package com.jaldevio.sdk.baselineapp.utils

import android.content.Context
import android.text.Html

import com.jaldevio.sdk.baselineapp.utils.dynamicString.DynamicString
import com.jaldevio.sdk.core.CoreDataLayer
import com.jaldevio.sdk.core.util.LanguageUtil
import com.jaldevio.sdk.db.model.StudyTranslations

import io.reactivex.Flowable

object StringLoaderUtil {

    /**
     * Maps a language id to a map from key to text; it persists across calls, and entries are
     * overwritten but never removed.
     */
    private val appStringLanguages: HashMap<String, HashMap<String, String>> = HashMap()

    /**
     * Differs from loadStrings only in the data-layer fetch; both pass the list on unchanged after
     * loading it.
     */
    fun loadStringsCached(context: Context, languageId: String? = null): Flowable<List<StudyTranslations>> =
            CoreDataLayer.fetchAppStrings(context, languageId)
                    .map { item ->
                        loadIntoDynamicStrings(context, item)
                        item
                    }

    fun loadStrings(context: Context, languageId: String? = null): Flowable<List<StudyTranslations>> =
            CoreDataLayer.initialFetchAppStrings(context, languageId)
                    .map { item ->
                        loadIntoDynamicStrings(context, item)
                        item
                    }

    /**
     * Every call pushes all languages cached so far, not only those in this batch, and an empty
     * list pushes nothing. Example: an id mapped to EN-US is set as en_us, and a null code skips
     * that language.
     */
    private fun loadIntoDynamicStrings(context: Context?, appStringsList: List<StudyTranslations>) {
        if(appStringsList.isNotEmpty()) {
            appStringsList.forEach {
                it.TranslationContent.forEach { appStringContent ->
                    //Language Map in HashMap
                    val hashMap = appStringLanguages[appStringContent.LanguageId] ?: HashMap<String, String>()

                    //All App Strings in Language Map
                    @Suppress("DEPRECATION")
                    hashMap[it.Key] =
                            if (appStringContent.Content != null) {
                                // Markup is stripped to plain text, and null content is stored as
                                // an empty string.
                                Html.fromHtml(appStringContent.Content).toString()
                            } else {
                                ""
                            }
                    appStringLanguages[appStringContent.LanguageId] = hashMap
                }
            }

            appStringLanguages.forEach {
                val languageTag = LanguageUtil.getLanguageCodeFromId(context, it.key)
                languageTag?.let { languageCode -> DynamicString.setStrings(languageCode
                        .toLowerCase()
                        .replace("-", "_"),
                        it.value)
                }
            }
        }
    }
}
