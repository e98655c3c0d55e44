/*
 * Queries questionnaire sessions through the SDK data connector and reduces them to lists of
 * completed sessions or a questionnaire status, and pairs questionnaire lists with event lists as
 * reactive streams. Session queries filter by global questionnaire id inside a time window that
 * excludes its bounds, and return the newest LastUpdated first. The pairing streams emit only when
 * the questionnaire stream emits.
 */
@file:JvmName("SDKExtensionsKt")

package com.jaldevio.sdk.baselineapp.utils

import android.content.Context
import android.util.Pair

import com.jaldevio.sdk.core.CoreDataLayer
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionnaireStatus
import com.jaldevio.sdk.db.DbModel
import com.jaldevio.sdk.db.connector.DataConnector
import com.jaldevio.sdk.db.model.Event
import com.jaldevio.sdk.db.model.Questionnaire
import com.jaldevio.sdk.db.model.QuestionnaireSession
import com.jaldevio.sdk.db.query.SDKQuery

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import org.joda.time.DateTime

/**
 * Both bounds are strict, so a row exactly at start or at end is left out.
 */
private inline fun <reified T : DbModel> SDKQuery<T>.between(column: String, start: Long, end: Long): SDKQuery<T> {
    return greaterThan(column, start).lessThan(column, end)
}

/**
 * Blocks until the query finishes, passing the receiver's global identifier to
 * queryQuestionnairesSync.
 */
fun Questionnaire.getCompletedSessionsBetweenDates(context: Context, start: Long, end: Long): List<QuestionnaireSession> {
    return CoreDataLayer.getDataConnector(context).queryQuestionnairesSync(QuestionnaireGlobalIdentifier, start, end);
}

/**
 * Returns only completed sessions (CompletedAt not 0) whose LastUpdated lies strictly inside the
 * window.
 */
fun DataConnector.queryQuestionnairesSync(globalQuestionnaireId: String, start: Long, end: Long): List<QuestionnaireSession> {
    return queryListSync(SDKQuery.with<QuestionnaireSession>(QuestionnaireSession::class.java)
            .all()
            .equal("GlobalQuestionnaireId", globalQuestionnaireId)
            .notEqual("CompletedAt", 0L)
            .greaterThan("LastUpdated", start)
            .lessThan("LastUpdated", end)
            .sort("LastUpdated", false))
}

fun Questionnaire.getQuestionnaireStatusBetweenDates(context: Context, start: Long, end: Long): Flowable<QuestionnaireStatus> {
    return CoreDataLayer.getDataConnector(context)
            .queryList(SDKQuery.with<QuestionnaireSession>(QuestionnaireSession::class.java)
                            .all()
                            .equal("GlobalQuestionnaireId", QuestionnaireGlobalIdentifier)
                            .greaterThan("StartedAt", start)
                            .lessThan("StartedAt", end)
                            .sort("LastUpdated", false)).map { list ->
                if (list.isEmpty()) QuestionnaireStatus.TODO
                else if (list[0].CompletedAt != 0L) QuestionnaireStatus.PENDING
                else if (list[0].LastUpdated != 0L) getQuestionnaireStatusForToday(list[0].LastUpdated)
                else QuestionnaireStatus.TODO
            }
}

fun getQuestionnaireStatusForToday(lastUpdated: Long): QuestionnaireStatus {
    val startToday: DateTime = DateTime.now().withTimeAtStartOfDay()
    val endToday: DateTime = DateTime.now().millisOfDay().withMaximumValue()
    return when {
                DateTime(lastUpdated).between(startToday, endToday) -> {
                    QuestionnaireStatus.IN_PROGRESS
                }
                else -> QuestionnaireStatus.TODO
    }
}

fun getQuestionnaires(context: Context): Flowable<List<Questionnaire>> {
    return SubjectDataLayer.getDataConnector(context)
            .all(Questionnaire::class.java, 2)
}

/**
 * withLatestFrom emits nothing until listenForSiteVisits has emitted once, and new visit lists
 * alone never cause an emission.
 */
fun SubjectDataLayer.listenForQuestionnaireEvent(): Flowable<Pair<List<Questionnaire>, List<Event>>> {
    return listenForAllQuestionnaires()
            .withLatestFrom(listenForSiteVisits(false),
                            BiFunction<List<Questionnaire>, List<Event>, Pair<List<Questionnaire>, List<Event>>> { t1, t2 -> Pair(t1, t2) }
            )
}

fun SubjectDataLayer.getQuestionnaireEvents(context: Context): Flowable<Pair<List<Questionnaire>, List<Event>>> {
    return getQuestionnaires(context)
            .withLatestFrom(listenForEvents(),
                            BiFunction<List<Questionnaire>, List<Event>, Pair<List<Questionnaire>, List<Event>>> { t1, t2 -> Pair(t1, t2) }
            )
}

/**
 * Matches by exact string equality at second precision, so forDate must use the yyyy-MM-dd
 * HH:mm:ss format; returns null when no attack matches.
 */
fun getAttackForCompletedQuestionnaireId(context: Context, forDate: String): HAEAttack? {
    return getAllAttacks(context).firstOrNull { it.attackStart.toString("yyyy-MM-dd HH:mm:ss") == forDate }
}
