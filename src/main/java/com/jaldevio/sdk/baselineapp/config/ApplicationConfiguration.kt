package com.jaldevio.sdk.baselineapp.config

/**
 * All values are fixed at their declared defaults; private setters allow changes only inside the
 * companion.
 */
class ApplicationConfiguration {

	companion object Configuration {
		/**
		 * Value whether the FAQs section should be hidden. By default the FAQ option is hidden.
		 */
		@JvmStatic
		var faQsHiddenOnStudy: Boolean = true
			private set

		/**
		 * Value whether the Welcome message to the Enrolment should be shown/hidden.
		 */
		@JvmStatic
		var enrolmentWelcomeHiddenOnStudy: Boolean = true
			private set

		/**
		 * Value whether the the selection of the type of Site Login &quot;Local&quot; or &quot;Gather&quot;
		 * for a site. Hidden is true by default.
		 */
		@JvmStatic
		var enrolmentSelectionHiddenOnStudy: Boolean = true
			private set

		/**
		 * The default subject mode.
		 */
		@JvmStatic
		var subjectModeDefaultOnStudy: Boolean = true
			private set

		/**
		 * Flag to turn on / off the display of the biometric security switch on the settings page
		 */
		@JvmStatic
		val showBiometricSecurityOption: Boolean = false

		/**
		 * The value that should be passed in as `['client']` to GSSO.
		 */
		@JvmStatic
		var gssoClientString: String = "dp"
			/**
			 * Sent to GSSO as the client value.
			 */
			private set

		/**
		 * The Site Login Type.
		 *
		 * SiteAuthLoginType.GATHER is default
		 */
		@JvmStatic
		val siteAuthTypeOnStudy: SiteAuthLoginType = SiteAuthLoginType.GATHER

		/**
		 * Flag to add an extra questionnaire review screen (before the done screen)
		 */
		@JvmStatic
		val showQuestionnaireReviewScreen: Boolean = false
	}
}
