/*
 * A study questionnaire: a global identifier, a name as Translations, a Version number and its
 * Flows.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class Questionnaire extends DbModel {
    public String Id;
    public String QuestionnaireGlobalIdentifier;
    public List<Translation> Name;
    public int Version;
    public List<Flow> Flows;
}
