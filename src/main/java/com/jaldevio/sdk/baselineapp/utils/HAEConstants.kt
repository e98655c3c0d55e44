/*
 * Maps question, answer and page identifier strings to string resources and groups them into
 * lists. Each Pair keeps the identifier as first and a label resource as second. Some lists keep
 * only the identifiers, and others keep whole pairs for label lookup. The grouped lists are built
 * from the single constants, so those constants must be declared above them.
 */
package com.jaldevio.sdk.baselineapp.utils

import com.jaldevio.sdk.baselineapp.R

val WARNING_OTHER_2: Pair<String, Int> = Pair("0417bf84-8e5e-4968-bb3e-7f44eb31cb2a", R.string.chemical)
val WARNING_OTHER_2_SPECIFY = Pair("79130bf9-f0ca-4f3e-837c-7c986f191ba5", R.string.chemical)

val TRIGGER_CHEMICAL: Pair<String, Int> = Pair("5e235473-af2b-4e2f-af43-f0d504c23f88", R.string.chemical)
val TRIGGER_ESTROGEN: Pair<String, Int> = Pair("ebe5864a-ac15-4119-a533-e6168a054cb3", R.string.estrogen)
val TRIGGER_DRUGS: Pair<String, Int> = Pair("dc4c93ee-989e-4199-ae5c-df2c62af6ea2", R.string.drugs)
val TRIGGER_STRESS: Pair<String, Int> = Pair("c07e560e-70a2-401b-a3c7-2c7a5676cdd3", R.string.stress)
val TRIGGER_COLD: Pair<String, Int> = Pair("804a490e-0ca9-48c0-aae0-7cd7555e58cd", R.string.cold_temperatures)
val TRIGGER_FOOD: Pair<String, Int> = Pair("ab734ae7-d446-49ac-9f46-78af9382b8f7", R.string.foods)
val TRIGGER_INJECTIONs: Pair<String, Int> = Pair("97e1dfb5-ecbb-4d61-9da0-324afb7d35c5", R.string.injections)
val TRIGGER_PHYSICAL_TRAUMA: Pair<String, Int> = Pair("100f553e-7d30-4246-9c18-47d1d66612fb", R.string.trauma)
val TRIGGER_SITTING_STANDING: Pair<String, Int> = Pair("881f49f7-c148-45fd-8926-1021b158ca54", R.string.sitting_standing)
val TRIGGER_NON_TRAUMA_TISSUE: Pair<String, Int> = Pair("3f841199-6545-4589-a098-4239c1c9627c", R.string.compression)
val TRIGGER_OTHER_1: Pair<String, Int> = Pair("703de69a-f6dc-49c2-b31c-89a3a8ff6af7", R.string.other)
val TRIGGER_OTHER_1_SPECIFY = Pair("a9e0b8a1-8533-4027-a1a4-801a0c4f7b7e", R.string.other)

/**
 * Twelve identifiers: the ten labelled triggers plus both "other" entries, so a membership check
 * here also matches the specify answer.
 */
val TRIGGERS_IDS = listOf(
        TRIGGER_CHEMICAL.first,
        TRIGGER_ESTROGEN.first,
        TRIGGER_DRUGS.first,
        TRIGGER_STRESS.first,
        TRIGGER_COLD.first,
        TRIGGER_FOOD.first,
        TRIGGER_INJECTIONs.first,
        TRIGGER_PHYSICAL_TRAUMA.first,
        TRIGGER_SITTING_STANDING.first,
        TRIGGER_NON_TRAUMA_TISSUE.first,
        TRIGGER_OTHER_1.first,
        TRIGGER_OTHER_1_SPECIFY.first
)

/**
 * Only ten pairs, without the two "other" entries, so looking up an "other" identifier here finds
 * no label.
 */
val TRIGGERS_TEXT = listOf(
        TRIGGER_CHEMICAL,
        TRIGGER_ESTROGEN,
        TRIGGER_DRUGS,
        TRIGGER_STRESS,
        TRIGGER_COLD,
        TRIGGER_FOOD,
        TRIGGER_INJECTIONs,
        TRIGGER_PHYSICAL_TRAUMA,
        TRIGGER_SITTING_STANDING,
        TRIGGER_NON_TRAUMA_TISSUE
)

/**
 * These const vals are inlined at compile time, so reading them above their declarations is fine.
 */
val triggerPages = listOf(
        HAE_Q3_PAGE_ID,
        HAE_TRIGGERS_PAGE_ID,
        HAE_TRIGGERS_BEFORE_PAGE_ID
)

const val ATTACK_DATE_START_ID = "a114ecd5-9ce9-4f11-a61c-d31e504c8e4c"
const val ATTACK_DATE_END_ID = "77da7e65-fe10-4342-b180-1018b24a944a"

const val NUMBER_OF_INJECTIONS = "5426a2ab-6c60-4e65-97b3-32f44760b3b1"

const val HAE_Q3_PAGE_ID = "a8fddf8c-d7da-4ce0-aff3-9ea97dd4cd84"
const val HAE_TRIGGERS_PAGE_ID = "d472e6e9-6299-4981-b172-f8c341e3d636"
const val HAE_TRIGGERS_BEFORE_PAGE_ID = "a75492be-a3da-4cbc-b614-ce6489531d55"

/**
 * Name and other identifiers line up by position, first to third, matching the order of the getter
 * lists below.
 */
const val ADMINISTER_NAME_FIRST = "76fd3ada-17c6-419f-8068-2b9a40e4eb4b"
const val ADMINISTER_NAME_SECOND = "86a01772-ed4d-425b-9de8-34d9b4dcf602"
const val ADMINISTER_NAME_THIRD = "9717e3e6-7215-47d2-8390-4a151e2b0220"
const val ADMINISTER_OTHER_FIRST = "127b6e15-7d70-4c01-8087-2ac6f7be9965"
const val ADMINISTER_OTHER_SECOND = "6cc98073-8572-4f21-a30e-620f5dbdf869"
const val ADMINISTER_OTHER_THIRD = "2fdb349c-9caa-449b-93b7-91ac004c3d62"

const val DRUG_NAME_FIRST = "e8aee7c8-5726-4e52-9a3a-ee5d8d2dd6e9"
const val DRUG_NAME_SECOND = "777b8429-768a-460c-8f4a-b39564ec780b"
const val DRUG_NAME_THIRD = "f4f7c911-0e10-4d3b-abda-0f26afd9b5b1"
const val DRUG_OTHER_FIRST = "84853789-8072-478f-bff8-83745c5dc606"
const val DRUG_OTHER_SECOND = "8b97baf5-3d43-4335-b062-c91f0797e31e"
const val DRUG_OTHER_THIRD = "659dd8d3-a1e8-48e8-9804-a3e5be1029a7"

/**
 * Nine identifiers; the two specify ids come from the pairs above, which are initialized first
 * because file-level vals run in declaration order.
 */
val FREE_TEXT_QUESTIONS = listOf(
        DRUG_OTHER_FIRST,
        WARNING_OTHER_2_SPECIFY.first,
        TRIGGER_OTHER_1_SPECIFY.first,
        "3fa6f9dc-c1f5-41ad-b93c-d74a89aeb50a",
        ADMINISTER_OTHER_FIRST,
        DRUG_OTHER_SECOND,
        ADMINISTER_OTHER_SECOND,
        DRUG_OTHER_THIRD,
        ADMINISTER_OTHER_THIRD
)

/**
 * Puts the two specify ids ahead of FREE_TEXT_QUESTIONS, which already holds them, so the mutable
 * list has eleven entries and each of those ids appears twice.
 */
val OTHER_QUESTION_LIST = arrayListOf(TRIGGER_OTHER_1_SPECIFY.first, WARNING_OTHER_2_SPECIFY.first).apply { addAll(FREE_TEXT_QUESTIONS) }

/**
 * Each getter builds a new list on every read; index 0 to 2 follows first, second and third.
 */
val ATTACK_ADMINISTERS get() = listOf(ADMINISTER_NAME_FIRST, ADMINISTER_NAME_SECOND, ADMINISTER_NAME_THIRD)
val ATTACK_ADMINISTRATORS_OTHER get() = listOf(ADMINISTER_OTHER_FIRST, ADMINISTER_OTHER_SECOND, ADMINISTER_OTHER_THIRD)
val ATTACK_DRUG_NAMES get() = listOf(DRUG_NAME_FIRST, DRUG_NAME_SECOND, DRUG_NAME_THIRD)
val ATTACK_DRUG_NAMES_OTHERS get() = listOf(DRUG_OTHER_FIRST, DRUG_OTHER_SECOND, DRUG_OTHER_THIRD)
