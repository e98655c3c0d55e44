/*
 * Binds one question to its answer entry inside a questionnaire session and writes changes
 * straight through. Each setter changes the shared QuestionAnswer, which openSession placed in the
 * session's Answers list. It then saves the whole session with a fresh LastUpdated.
 */
package com.jaldevio.sdk.core.datalayer.questionnaire;

import android.content.Context;

import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.db.model.Question;
import com.jaldevio.sdk.db.model.QuestionAnswer;
import com.jaldevio.sdk.db.model.QuestionnaireSession;

/**
 * A question of a running questionnaire together with the subject's answer to it. Answers are
 * stored in the session as they are given.
 */
public class QuestionAnswerSession {
    private final Question question;
    private final QuestionAnswer questionAnswer;
    private final QuestionnaireSession session;

    public QuestionAnswerSession(Question question, QuestionAnswer questionAnswer, QuestionnaireSession session) {
        this.question = question;
        this.questionAnswer = questionAnswer;
        this.session = session;
    }

    public Question getQuestion() {
        return question;
    }

    public QuestionAnswer getQuestionAnswer() {
        return questionAnswer;
    }

    public String getGlobalQuestionId() {
        return question.QuestionGlobalIdentifier;
    }

    public void setQuestionAnswerAnswer(Context context, String answer) {
        questionAnswer.Answer = answer;
        save(context);
    }

    public void setQuestionAnswerConfigId(Context context, String configId) {
        questionAnswer.ConfigurationId = configId;
        save(context);
    }

    /**
     * Saves the whole session rather than the answer alone, because the answer is stored as part
     * of the session. The save runs synchronously on the caller's thread.
     */
    private void save(Context context) {
        session.LastUpdated = System.currentTimeMillis();
        CoreDataLayer.getDataConnector(context).saveSync(session);
    }
}
