package com.jaldevio.sdk.core.datalayer;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionnairePage;
import com.jaldevio.sdk.core.util.SyncUtil;
import com.jaldevio.sdk.db.model.Branch;
import com.jaldevio.sdk.db.model.Condition;
import com.jaldevio.sdk.db.model.ConditionEvaluation;
import com.jaldevio.sdk.db.model.Flow;
import com.jaldevio.sdk.db.model.FlowStep;
import com.jaldevio.sdk.db.model.Question;
import com.jaldevio.sdk.db.model.QuestionAnswer;
import com.jaldevio.sdk.db.model.Questionnaire;
import com.jaldevio.sdk.db.model.QuestionnaireSession;
import com.jaldevio.sdk.db.query.SDKQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * A questionnaire that a subject answers: the subject's unfinished session of it, resumed or
 * started, its pages in the order the answers lead through its flows, and its completion.
 */
public class QuestionnaireDataLayer extends CoreDataLayer {

  private Questionnaire questionnaire;
  private QuestionnaireSession session;
  /** The page of each flow step that has one, by step Id. */
  private final Map<String, QuestionnairePage> pages = new HashMap<>();
  /** Each question with its answer, by question Id. */
  private final Map<String, QuestionAnswerSession> questions = new HashMap<>();

  public QuestionnaireDataLayer(Context context) {
    super(context);
  }

  /**
   * Resumes the subject's unfinished session of the questionnaire, or starts one, with an empty
   * answer to each question it lacks, and stores it. The subject is a local Subject Id.
   */
  public void openSession(String questionnaireId, String subjectId) {
    questionnaire = getDataConnector().querySync(SDKQuery.with(Questionnaire.class).equal("Id", questionnaireId));
    session = getDataConnector().querySync(SDKQuery.with(QuestionnaireSession.class).equal("SubjectId", subjectId)
        .equal("QuestionnaireId", questionnaireId).equal("CompletedAt", 0L));
    if (session == null) {
      session = new QuestionnaireSession();
      session.SessionId = UUID.randomUUID().toString();
      session.SubjectId = subjectId;
      session.QuestionnaireId = questionnaireId;
      session.GlobalQuestionnaireId = questionnaire.QuestionnaireGlobalIdentifier;
      session.StartedAt = System.currentTimeMillis();
      session.TimezoneOffset = TimeZone.getDefault().getOffset(session.StartedAt) / 60000;
      try {
        session.AppVersion = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
        throw new IllegalStateException(e);
      }
      session.Answers = new ArrayList<>();
    }
    Map<String, QuestionAnswer> answers = new HashMap<>();
    for (QuestionAnswer answer : session.Answers) {
      answers.put(answer.GlobalQuestionId, answer);
    }
    for (Flow flow : questionnaire.Flows) {
      for (FlowStep step : flow.Steps) {
        if (step.Page == null) {
          continue;
        }
        List<QuestionAnswerSession> onPage = new ArrayList<>();
        Collections.sort(step.Page.Questions, (a, b) -> a.Order - b.Order);
        for (Question question : step.Page.Questions) {
          QuestionAnswer answer = answers.get(question.QuestionGlobalIdentifier);
          if (answer == null) {
            answer = new QuestionAnswer();
            answer.GlobalQuestionId = question.QuestionGlobalIdentifier;
            answer.Answer = "";
            session.Answers.add(answer);
          }
          QuestionAnswerSession questionAnswer = new QuestionAnswerSession(question, answer, session);
          onPage.add(questionAnswer);
          questions.put(question.Id, questionAnswer);
        }
        pages.put(step.Id, new QuestionnairePage(step.Page.PageGlobalIdentifier, onPage));
      }
    }
    getDataConnector().saveSync(session);
  }

  public Questionnaire getQuestionnaire() {
    return questionnaire;
  }

  /**
   * The pages in the order the answers lead through them: the first flow's steps by Order, each
   * followed, with branching on, by the pages of the flow its first holding branch leads to.
   */
  public List<QuestionnairePage> getPages(boolean branching) {
    List<QuestionnairePage> result = new ArrayList<>();
    addPages(questionnaire.Flows.get(0), branching, result);
    return result;
  }

  private void addPages(Flow flow, boolean branching, List<QuestionnairePage> result) {
    Collections.sort(flow.Steps, (a, b) -> a.Order - b.Order);
    for (FlowStep step : flow.Steps) {
      if (step.Page != null) {
        result.add(pages.get(step.Id));
      }
      if (branching && step.Branches != null) {
        Collections.sort(step.Branches, (a, b) -> a.Order - b.Order);
        for (Branch branch : step.Branches) {
          if (holds(branch)) {
            for (Flow target : questionnaire.Flows) {
              if (target.Id.equals(branch.TargetFlowId)) {
                addPages(target, true, result);
              }
            }
            break;
          }
        }
      }
    }
  }

  /**
   * A branch holds when each of its conditions does: the answer to the condition's question meets
   * all its evaluations, or any of them for an OR condition.
   */
  private boolean holds(Branch branch) {
    for (Condition condition : branch.Conditions) {
      String answer = questions.get(condition.QuestionId).getQuestionAnswer().Answer;
      boolean any = false;
      boolean all = true;
      for (ConditionEvaluation evaluation : condition.Evaluations) {
        boolean met = meets(answer, evaluation);
        any |= met;
        all &= met;
      }
      if (!(condition.IsORCondition ? any : all)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Operator 0: the answer equals the value, 1: it differs, 2: it is greater, 3: it is less (as
   * numbers; an answer that is no number meets neither).
   */
  private static boolean meets(String answer, ConditionEvaluation evaluation) {
    switch (evaluation.Operator) {
      case 0:
        return answer.equals(evaluation.Value);
      case 1:
        return !answer.equals(evaluation.Value);
      default:
        try {
          int order = Double.compare(Double.parseDouble(answer), Double.parseDouble(evaluation.Value));
          return evaluation.Operator == 2 ? order > 0 : order < 0;
        } catch (NumberFormatException e) {
          return false;
        }
    }
  }

  /**
   * Marks the session completed, so that it waits to be submitted, and starts the sync.
   */
  public void completeSession() {
    session.CompletedAt = session.LastUpdated = System.currentTimeMillis();
    getDataConnector().saveSync(session);
    SyncUtil.sync(getContext());
  }
}
