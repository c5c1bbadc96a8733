/*
 * A serializable holder of registration inputs with public fields and no logic.
 */
package com.sydevex.baseframework.model.login;

import java.io.Serializable;

public final class RegisterParameter implements Serializable {
    public String token;
    public String pwd;
    public String mobile;
    public String idNoNullTips;
    public String departmentName;
    public String departmentId;
    /**
     * For Java serialization of a RegisterParameter to succeed, this nested data type must also be
     * serializable whenever rspData is set.
     */
    public AddEntModel.AddEntRspModel.AddEntRspData rspData;

    /**
     * hospital或department
     */
    public int state;

    public RegisterParameter() {
    }

}
