/*
 * Shared identifiers and display formats: the global ids of the questionnaires and schedule
 * events, request codes for notifications, the date and time patterns used by the formatting
 * extensions, and a list of question ids grouped under the WPAI name.
 */
package com.jaldevio.sdk.baselineapp.utils

/**
 * Event ids in schedule order, enrollment first, then the month events. It refers to private
 * constants declared further down, which works because const values are inlined at compile time.
 */
val EVENTS = listOf(ENROLLMENT, MONTH3_GLOBAL_ID, MONTH6_GLOBAL_ID, MONTH9_GLOBAL_ID, MONTH9_GLOBAL_ID, MONTH12_GLOBAL_ID,
        MONTH15_GLOBAL_ID, MONTH18_GLOBAL_ID, MONTH21_GLOBAL_ID, MONTH24_GLOBAL_ID, MONTH27_GLOBAL_ID, MONTH30_GLOBAL_ID, MONTH33_GLOBAL_ID,
        MONTH36_GLOBAL_ID)

/**
 * The five questionnaire global ids; HAE_GLOBAL_ID is the one the list item view model treats
 * specially.
 */
val QUESTIONNAIRES = listOf(HAE_GLOBAL_ID, AECT_GLOBAL_ID, TSQM_GLOBAL_ID, WPAI_GLOBAL_ID, AE_QOL_GLOBAL_ID)

//Questionnaire global Ids
const val HAE_GLOBAL_ID = "6186c1bf-9535-46a2-8500-9542b1bb7883"
const val AECT_GLOBAL_ID = "662d2e4a-bc3f-4482-b1d7-592ef9d864d0"
const val TSQM_GLOBAL_ID = "74d3c28d-aa0f-4998-80bf-2e82699ba084"
const val WPAI_GLOBAL_ID = "9e09b47b-c751-4471-aea5-5b2ebb819011"
const val AE_QOL_GLOBAL_ID = "bb6728b7-baf2-4d25-9af7-d00647151a13"

//Notification ID
const val RC_ASSESSMENT_REMINDER_1 = 1
const val RC_ASSESSMENT_REMINDER_2 = 2
const val RC_ASSESSMENT_REMINDER_3 = 3
const val RC_30_DAY_REMINDER = 30
/**
 * All these request codes are distinct, so each notification kind keeps its own code.
 */
const val RC_WELCOME_MESSAGE = 1337
const val RC_INSTRUCTIONAL_MESSAGE = 1338

// Event global IDs
const val ENROLLMENT = "b974f572-a98a-409f-a41d-420089a22695"
private const val MONTH3_GLOBAL_ID = "9f49a531-d0b3-4ab8-bdae-7f75ff1bc590"
private const val MONTH6_GLOBAL_ID = "f37c4e22-1357-4e6d-82cd-4c1688293d80"
private const val MONTH9_GLOBAL_ID = "73548171-8c2c-47fd-a422-9c5f59a223ac"
private const val MONTH12_GLOBAL_ID = "2c48eb1d-2df7-486d-8a65-2596bb09e9f2"
private const val MONTH15_GLOBAL_ID = "1cfb40ce-6fd3-4b37-9618-9df5214841a4"
private const val MONTH18_GLOBAL_ID = "19099b5c-5f77-44c2-9ab7-ef0f47973b53"
private const val MONTH21_GLOBAL_ID = "fedc843d-a99e-48d5-8844-6a14865b5fd7"
private const val MONTH24_GLOBAL_ID = "f7cbf612-2bbf-4544-bca4-a709a738b219"
private const val MONTH27_GLOBAL_ID = "afc15ab2-b755-408e-b5e9-7ce209cf08da"
private const val MONTH30_GLOBAL_ID = "0da4849e-5532-45f0-be5a-83f55efa9a11"
private const val MONTH33_GLOBAL_ID = "f37c3847-43f3-4828-be07-13fd8c1fcde3"
private const val MONTH36_GLOBAL_ID = "70291842-dafc-4d90-8de3-5a1cd7092c65"

/**
 * These getters return the pattern on each access. DATETIME_FORMAT is computed once, on first use,
 * by joining the two with a space, giving "MMM-dd-yyyy h:mm a".
 */
internal val DATE_FORMAT: String get() = "MMM-dd-yyyy"
internal val TIME_FORMAT: String get() = "h:mm a"
internal val DATETIME_FORMAT by lazy { DATE_FORMAT + " " + TIME_FORMAT }

/**
 * Three question global ids under the WPAI name, in a fixed order.
 */
val WPAIQuestions = listOf("bef98a7f-07cb-4048-bf8c-a31060eb2f3c", "b47e50fd-0f46-4d8e-be1f-b38c578cff0f", "17c5b189-3470-4010-82db-615f19f28e26")
