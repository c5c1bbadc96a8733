/*
 * One quiz question with its choices, held as plain public fields; each nested OptionList entry
 * carries both an int selectedFlag and a boolean select for the same option.
 */
package com.sydevex.healthactivity.model.knowledge;

import java.io.Serializable;
import java.util.List;

public class QuestionList implements Serializable {
    /** 1对 0错(仅服务返回时用)*/
    public int correctFlag;

    public String questionId;

    /** 问题描述*/
    public String questionTitle;
    /** 0单选 1多选(仅服务返回时用)*/
    public int questionType;

    /** 答案解析(仅服务返回时用)*/
    public String questionAnalysis;
    public String userAnswer;

    /** 显示序号*/
    public String idx;

    public List<OptionList> optionList;

    public static class OptionList{
        /**1 选中 0未选(仅服务返回时用)*/
        public int selectedFlag;
        /** 选项内容*/
        public String optionDesc;


        /** 选项ID*/
        public String optionId;

        /** 是否已选*/
        public boolean select;
    }
}
