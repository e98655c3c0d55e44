package com.jaldevio.sdk.baselineapp.questionnaires.types.checkbox

import android.content.Context
import android.databinding.Bindable
import android.databinding.ObservableBoolean
import android.support.v7.widget.RecyclerView
import android.text.Spanned
import android.widget.CompoundButton

import com.jaldevio.sdk.baselineapp.BR
import com.jaldevio.sdk.baselineapp.R
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireNavigator
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageInterface
import com.jaldevio.sdk.baselineapp.questionnaires.types.QuestionModel
import com.jaldevio.sdk.baselineapp.questionnaires.types.QuestionTypeAdapter
import com.jaldevio.sdk.baselineapp.utils.FREE_TEXT_QUESTIONS
import com.jaldevio.sdk.baselineapp.utils.StringUtils
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionError
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionnairePage
import com.jaldevio.sdk.core.util.LanguageUtil

class CheckboxModel(context: Context, val navigator: QuestionnaireNavigator,
					val currentPage: QuestionnairePage,
					questionAnswerSession: QuestionAnswerSession, languageId: String,
					callback: QuestionnairePageInterface)
	: QuestionModel(context, questionAnswerSession, languageId, callback),
	CompoundButton.OnCheckedChangeListener {

	/**
	 * Rewrites the stored answer as exactly yes or no: empty or "no" becomes no, any other text
	 * becomes yes. This also fires answeredQuestion during construction.
	 */
	init {
		setCheckAnswer(questionAnswerSession, if (answerView.get()) context.getString(R.string.yes) else context.getString(R.string.no))
	}

	/**
	 * Builds a new ObservableBoolean on every read from the current answer.
	 */
	val answerView: ObservableBoolean
		get() = if (answer != "" && answer != context.getString(R.string.no)) {
			ObservableBoolean(true)
		} else {
			ObservableBoolean(false)
		}

	@get:Bindable
	override val questionText: Spanned
		get() {
			val genericPreString = context.getString(R.string.trigger_Q1)
			val noPreString = context.getString(R.string.trigger_Q2)
			val locationPreString = context.getString(R.string.trigger_Q3)

			var origString = LanguageUtil.getContentFromTranslation(languageId, questionAnswerSession.question.QuestionContent)

			// Strips the three trigger phrases anywhere in the text, ignoring case, before the
			// HTML is converted.
			origString = origString.replace(genericPreString, "", ignoreCase = true).replace(noPreString, "", ignoreCase = true).replace(locationPreString, "", ignoreCase = true)

			return StringUtils.fromHtmlToSpannable(origString)
		}


	override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
		/* This is a bad idea
		 * If a new item is added to the question type list, and it is using a container which also
		 * has checkbox questions in it, this is now broken.
		 * I think we should look into how to do this without needing to get some item inside the
		 * recyclercarditem, if all this code _has_ to live inside a model object for the question type
		 * at least......
		 */
		val thisRecyclerCardItem = buttonView.parent       //checkboxGroup
		// The checkbox must sit two levels below a RecyclerView backed by QuestionTypeAdapter, or
		// these casts throw.
		val checkBoxRecyclerView = thisRecyclerCardItem.parent as RecyclerView
		val recyclerAdapter = checkBoxRecyclerView.adapter as QuestionTypeAdapter
		// Adapter order must match currentPage.questions order. If this model is not found, index
		// is -1, so only empty answers get filled with no.
		val index = recyclerAdapter.items.indexOf(this)

		//this list can be quite long, should this rather be passed into the model?
		currentPage.questions.forEach { question ->
			//only free text questions are not checkbox questions, so we can safely ignore these
			if (!FREE_TEXT_QUESTIONS.contains(question.globalQuestionId)) {
				// Checking sets only this question to yes. Unchecking sets it and every unanswered
				// question to no. Other answers are kept.
				if (currentPage.questions.indexOf(question) == index && isChecked) {
					setCheckAnswer(question, context.getString(R.string.yes))
				} else if ((question.questionAnswer.Answer.isNullOrEmpty() || currentPage.questions.indexOf(question) == index) && !isChecked) {
					setCheckAnswer(question, context.getString(R.string.no))
				}
			}
		}
	}


	override fun hasLocalErrors(): QuestionError? {
		// Every question on the page counts, free-text ones included. An empty page also yields
		// the error.
		val questionNotChecked = currentPage.questions.filter { it.questionAnswer.Answer.isEmpty() || it.questionAnswer.Answer == context.getString(R.string.no) }
		if (questionNotChecked.size == currentPage.questions.size) {
			notifyPropertyChanged(BR.answer)

			return QuestionError(this.getQuestionId(), this.supportedQuestionType, "GENERIC")
		}

		return super.hasLocalErrors()
	}

	private fun setCheckAnswer(question: QuestionAnswerSession, answer: String) {
		clearError()
		question.setQuestionAnswerAnswer(context, answer)
		// The config id is cleared on the session of the question that got the answer.
		question.setQuestionAnswerConfigId(context, null)
		callback.answeredQuestion()
	}
}
