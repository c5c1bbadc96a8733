/*
 * Holds the string constants that name report commands, grouped under the existing section
 * comments. As interface fields they are implicitly public static final, so any implementing class
 * can use them unqualified.
 */
package com.sydevex.report.common;

public interface IReportCommand {
    /*******************摄影报告************************/

    /**获取我的摄影报告列表*/
    String COMMAND_RPT_FORM = "PhyExamReportform";   //摄影报告列表
    /***新建健康检查报告***/
    String COMMAND_CREATE_REPORT = "EditEnclosurePhyExam";    //摄影报告新建
    /***删除健康检查***/
    String COMMAND_DEL_REPORT = "DelEnclosurePhyExam";    //删除报告
    /***删除报告图片****/
    String COMMAND_DEL_REPORT_PIC = "DelPhyExamEnclosure";    //删除报告图片
    /***获取健康检查报告***/
    String COMMAND_PIC_RPT_DETAIL = "EnclosurePhyExamDetails";    //获取图片版健康报告

    /*******************体检报告************************/

    /**获取健康报告*/
    String COMMAND_RPT_DETAIL = "PhyExamDetails";   //获取健康报告
    /**获取我的体检报告*/
    String COMMAND_MY_RPT = "MyRpt";   //获取我的体检报告
    /**获取基因报告*/
    String COMMAND_REPORT_GENE = "RptGeneDetails"; //获取基因报告

    /**
     * 资讯推荐列表获取
     * */
    String COMMAND_PERSONALITY_CUSTOMIZATION = "Personalized";

    String COMMAND_PERSONALITY_CUSTOMIZATION_HEALTH_REPORT = "MyRptPersonalized";

    String COMMAND_RECHECK_SUGGEST = "PersonalizedRecheck";

    String COMMAND_ACCEPT_RECHECK = "AcceptRecheck";

    String COMMAND_VISIT_RPT_DETAIL = "ActVisitRptDetail";

    String COMMAND_VISIT_RPT_MY_ANNUAL = "MyAnnualReport";


    String COMMAND_SPECIAL_REPORT_LIST = "SpecialReportList";

    String COMMAND_SPECIAL_REPORT_DETAIL = "SpecialReportDetail";

    String COMMAND_SPECIAL_SIGNATURE = "SpecialSignatureConsent";
}
