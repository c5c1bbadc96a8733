package com.sydevex.baseframework.util.permission;

import java.util.List;

/**
 * 权限申请结果
 */
public interface PermissionListener {
    /**
     * 有权限被授予
     *
     * @param permissionName 已授予的权限
     * @param isAll          是否全部授予
     */
    void onGranted(List<String> permissionName, boolean isAll);

    /**
     * 有权限被拒绝
     *
     * @param permissionName 被拒绝的权限
     * @param isAll          是否被永久拒绝（不再询问），只能到设置中打开
     */
    void onDenied(List<String> permissionName, boolean isAll);
}
