package com.jaldevio.sdk.baselineapp.questionnaires.types

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.Bindable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.Spanned

import com.jaldevio.sdk.baselineapp.BR
import com.jaldevio.sdk.baselineapp.R
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageInterface
import com.jaldevio.sdk.baselineapp.utils.StringUtils
import com.jaldevio.sdk.baselineapp.utils.TestUtil
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionError
import com.jaldevio.sdk.core.datalayer.questionnaire.SupportedQuestionType
import com.jaldevio.sdk.core.util.LanguageUtil

/**
 * A question on a page, bound to its layout: its text, its answer, stored in the session as it is
 * given, and the error shown under it.
 */
abstract class QuestionModel(val context: Context,
							 @JvmField protected val questionAnswerSession: QuestionAnswerSession,
							 @JvmField protected val languageId: String,
							 @JvmField protected val callback: QuestionnairePageInterface) : BaseObservable() {

	@JvmField
	val errorMessage = ObservableField<Spanned>()

	@JvmField
	val errorMessageShow = ObservableBoolean(false)

	/** Whether the error shown is check()'s, which the next check clears, not the model's own. */
	private var checkError = false

	/**
	 * Setting it clears the error, stores the answer, refreshes every bound property (the texts
	 * that show the answer, such as a date's, included) and tells the page.
	 */
	@get:Bindable
	open var answer: String
		get() = questionAnswerSession.questionAnswer.Answer
		set(value) {
			clearError()
			questionAnswerSession.setQuestionAnswerAnswer(context, value)
			notifyPropertyChanged(BR._all)
			callback.answeredQuestion()
		}

	open fun setAnswer(answer: String, pageTitle: String) {
		this.answer = answer
	}

	@get:Bindable
	open val questionText: Spanned
		get() = StringUtils.fromHtmlToSpannable(LanguageUtil.getContentFromTranslation(languageId, questionAnswerSession.question.QuestionContent))

	fun getQuestionId(): String = questionAnswerSession.question.Id

	val supportedQuestionType: SupportedQuestionType
		get() = SupportedQuestionType.get(questionAnswerSession.question.QuestionType)

	fun showErrorMessage(message: String) {
		errorMessage.set(StringUtils.fromHtmlToSpannable(message))
		errorMessageShow.set(true)
	}

	fun clearError() {
		checkError = false
		errorMessage.set(null)
		errorMessageShow.set(false)
	}

	/**
	 * The error in the answer given: by default the one the model shows.
	 */
	open fun hasLocalErrors(): QuestionError? {
		return if (errorMessageShow.get()) QuestionError(getQuestionId(), supportedQuestionType, errorMessage.get().toString()) else null
	}

	/**
	 * Whether the page may be left as far as this question goes. With hard checks a required
	 * question must be answered; with soft checks an answer must pass hasLocalErrors. An error
	 * found is shown on the question.
	 */
	fun check(): Boolean {
		if (checkError) {
			clearError()
		}
		val error = if (answer.isEmpty()) {
			if (TestUtil.hasHardChecks() && questionAnswerSession.question.IsRequired) QuestionError(getQuestionId(), supportedQuestionType, "GENERIC") else null
		} else if (TestUtil.hasSoftChecks()) hasLocalErrors() else null
		if (error != null && !errorMessageShow.get()) {
			showErrorMessage(when (error.Error) {
				"GENERIC" -> context.getString(R.string.please_answer)
				"INVALID_ANSWER" -> context.getString(R.string.please_input_valid_answer)
				else -> error.Error
			})
			checkError = true
		}
		return error == null
	}
}
