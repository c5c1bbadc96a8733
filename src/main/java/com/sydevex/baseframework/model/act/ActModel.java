/*
 * Serializable data holder for one activity record, whose public fields are read and written
 * directly with no behavior of its own.
 */
package com.sydevex.baseframework.model.act;

import java.io.Serializable;

/**
 * 类    名：com.sydevex.baseframework.model.act.ActModel
 * 描    述：活动信息model
 */
public class ActModel implements Serializable {
    public int actId;
    public int type;
    public String typeName;
    public String actName;
    public String actAddress;
    public int joinCount;
    public String actListPic;
    /**
     * Enrollment and activity times are kept as plain strings, so no format is parsed or checked
     * here.
     */
    public String enterStartTime;
    public String enterEndTime;
    public String startTime;
    public String endTime;
    public int state;
    public String actDetailUrl;
    public String actTimeDesc;
    public int teamId;
    /**
     * The five show flags start at 1 unless a caller assigns another value.
     */
    public int showStatus = 1;
    public int showType = 1;
    public int showEnrollTime = 1;
    public int showStartTime = 1;
    public int showAddress = 1;

    public int joinFlag;//1-已参与 0-未参与
    public String voteIndexUrl;//投票首页 url
    public int evaluationFlag;//评价：1 有进行中问卷 其他：没有 也没有评价记录
    public int actIntegral; //  活动奖励积分
}
