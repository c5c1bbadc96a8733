/*
 * Command-name strings for the login module. As interface fields they are implicitly public static
 * final, so any class can read them without an instance.
 */
package com.sydevex.login.common;

public interface LoginConstant {

    String COMMAND_REGISTER = "Register";

    String COMMAND_FindMobiles = "FindMobiles";

    String COMMAND_LOGIN = "Login";
    String COMMAND_LOGIN_BY_1 = "LoginByPwd";
    String COMMAND_LOGIN_BY_2 = "DongLoginByPwd";

    String COMMAND_VERIFY_ID = "BindMobileWithIdNo";
    String COMMAND_BIND_NEW_MOBILE = "BindNewMobile";
    String COMMAND_AUTHENTICATION = "Authentication";

    String COMMAND_CHANGE_1 = "ChangePwd";
    String COMMAND_CHANGE_2 = "DongChangePwd";
}
