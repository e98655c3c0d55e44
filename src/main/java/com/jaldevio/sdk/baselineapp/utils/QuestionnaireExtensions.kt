package com.jaldevio.sdk.baselineapp.utils

import android.content.Context

import com.jaldevio.sdk.baselineapp.R
import com.jaldevio.sdk.core.CoreDataLayer
import com.jaldevio.sdk.core.util.LanguageUtil
import com.jaldevio.sdk.core.util.TimeUtil
import com.jaldevio.sdk.db.model.Event
import com.jaldevio.sdk.db.model.Question
import com.jaldevio.sdk.db.model.Questionnaire
import com.jaldevio.sdk.db.model.QuestionnaireSession
import com.jaldevio.sdk.db.query.SDKQuery

import org.joda.time.DateTime

/**
 * True for the attack's start date, the date that later date answers may not precede.
 */
fun isStartDateQuestion(question: Question): Boolean = question.QuestionGlobalIdentifier == ATTACK_DATE_START_ID

/**
 * The questionnaires to take now. The HAE questionnaire can always be taken; the others only in
 * the current visit window, and only while no completed one of them falls in that window.
 */
fun filterQuestionnaires(questionnaires: List<Questionnaire>, context: Context, events: List<Event>): List<Questionnaire> {
    val window = getCurrentWindow(events)
    return questionnaires.filter {
        it.QuestionnaireGlobalIdentifier == HAE_GLOBAL_ID || (window != null
                && findEventForQuestionnaireId(events, it.QuestionnaireGlobalIdentifier, window.start(), window.end()).isEmpty())
    }
}

/**
 * One attack per completed HAE questionnaire, read from its answers: start and end, the ticked
 * triggers (with the "other" text), the number of injections, and each injection's drug and who
 * gave it (the "other" text where one was written, else the chosen option).
 */
fun getAllAttacks(context: Context): List<HAEAttack> {
    val db = CoreDataLayer.getDataConnector(context)
    val yes = context.getString(R.string.yes)
    val sessions = db.queryListSync(SDKQuery.with(QuestionnaireSession::class.java)
            .equal("GlobalQuestionnaireId", HAE_GLOBAL_ID).notEqual("CompletedAt", 0L))
    return sessions.map { session ->
        val answers = session.Answers.associate { it.GlobalQuestionId to (it.Answer ?: "") }
        val date = { id: String -> DateTime(TimeUtil.dateTimeToDate(answers[id], context.getString(R.string.capture_gateway_date_time))) }
        val chosen = { id: String, otherId: String ->
            answers[otherId].orEmpty().ifEmpty {
                val options = db.querySync(SDKQuery.with(Question::class.java).equal("QuestionGlobalIdentifier", id))?.QuestionOptions
                options?.firstOrNull { it.Value.toString() == answers[id] }?.let { LanguageUtil.getContentFromTranslation(context, it.OptionText) }.orEmpty()
            }
        }
        val triggers = TRIGGERS_TEXT.filter { answers[it.first] == yes }.map { context.getString(it.second) }.toMutableList()
        if (answers[TRIGGER_OTHER_1.first] == yes) {
            triggers.add(answers[TRIGGER_OTHER_1_SPECIFY.first].orEmpty().ifEmpty { context.getString(TRIGGER_OTHER_1.second) })
        }
        HAEAttack().apply {
            attackStart = date(ATTACK_DATE_START_ID)
            attackEnd = date(ATTACK_DATE_END_ID)
            attackTrigger = triggers.joinToString(", ")
            numberOfInjects = answers[NUMBER_OF_INJECTIONS]?.toIntOrNull() ?: 0
            for (i in 0 until minOf(numberOfInjects, ATTACK_DRUG_NAMES.size)) {
                attackDrugs.add(chosen(ATTACK_DRUG_NAMES[i], ATTACK_DRUG_NAMES_OTHERS[i]))
                drugAdministers.add(chosen(ATTACK_ADMINISTERS[i], ATTACK_ADMINISTRATORS_OTHER[i]))
            }
        }
    }
}
