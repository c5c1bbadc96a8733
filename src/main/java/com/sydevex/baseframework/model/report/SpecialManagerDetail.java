package com.sydevex.baseframework.model.report;

import java.io.Serializable;

/**
 * The list above maps taskType values to the page that shows each detail.
 */
public class SpecialManagerDetail implements Serializable {
//     1	患病评估结果	SpeDiseaseReport-detail	跳转H5	H5
//     2	患病评估问卷调查结果	SpeDiseaseApp-detail	原生	SpecialManagerDiseaseQuestionResultActivity
//     3	基因检测报告	GeneDetectiveReportFragment
//     4	基因检测问卷调查结果	SpeGeneApp-detail	原生	SpecialManagerGeneQuestionResultActivity
//     5	基因检测签字报告	GeneDetectiveSignReportFragment
//     6	训练报告	SpeTrainReport-detail	跳转H5	H5
//     7	签字结果	SpeTrainSignReport-detail	跳转H5	H5
//     8	训练报告-E调理	娱乐	待确定		跟原生交互替换掉
//     9	退出状态H5
    public String reportName;
    public String doctorGroupName;
    public String finishTime;
    public String detailUrl;
    public String serviceId;
    public String signReportName;
    public String signDetailUrl;
    public int signState;
    /**
     * Selects one of the detail pages listed above.
     */
    public int taskType;
    public String signTaskId;
    public String taskId;
    public int userState;
}
