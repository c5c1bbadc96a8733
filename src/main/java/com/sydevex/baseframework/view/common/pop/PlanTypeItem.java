/*
 * Serializable holder for one entry of a selection popup: a type id, its display name, a count and
 * a url. It has no logic beyond its getters and setters.
 */
package com.sydevex.baseframework.view.common.pop;

import java.io.Serializable;

/**
 * 下拉选择弹窗的一项：类型 id、类型名称、数量（显示在名称旁）和跳转地址。
 * 字段名与服务端返回的 json 字段一致（typeid、typename、num、url）。
 */
public class PlanTypeItem implements Serializable {

    private int typeid;

    private String typename;

    /**
     * The count is held as text, so it is shown as given and nothing here does arithmetic on it.
     */
    private String num;

    private String url;

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
