/*
 * Holds the checkbox question layout binding and sets a CheckboxModel on it as its vm variable.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types.checkbox

import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeCheckboxcustomBinding
import com.jaldevio.sdk.baselineapp.questionnaires.types.QuestionViewHolder

class CheckboxViewHolder(binding: QuestiontypeCheckboxcustomBinding)
	: QuestionViewHolder<QuestiontypeCheckboxcustomBinding, CheckboxModel>(binding) {

	override fun bindModel(model: CheckboxModel) {
		// Each call replaces any model set earlier on this binding.
		binding.vm = model
	}
}
