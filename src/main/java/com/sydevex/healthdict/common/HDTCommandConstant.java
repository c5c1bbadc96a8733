/*
 * Shared string constants, one per knowledge-base command name, so every user spells them the same
 * way; interface fields are implicitly public, static and final.
 */
package com.sydevex.healthdict.common;

public interface HDTCommandConstant {
    String  COMMAND_KNOWBASE_KEYWORDS = "KnowbaseKeywords";
    String  COMMAND_KNOWBASE_QUERY = "KnowbaseQuery";
    String  COMMAND_KNOWBASE_DETAIL = "KnowbaseDetail";
    String  COMMAND_COMMON_QUESTION = "KnowbaseTagList";
    String  COMMAND_DISEASE = "KnowbaseDiseaseList";
    String  COMMAND_PHY_LIST = "KnowbaseMedExamList";
    String  COMMAND_MEDICINE_DETAIL = "KnowbaseDrugList";
}
