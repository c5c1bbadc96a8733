/*
 * Plain group holder with no logic: imgId is kept as an int, itemList is stored by reference as
 * given, and the list stays null until setItemList is called, so readers must handle a group
 * without items.
 */
package com.sydevex.healthsign.healthTool.main;

import com.sydevex.baseframework.model.healthsign.SignItemEntity;

import java.util.List;

/**
 * 人体成分详情的一个分组：分组名、分组图标和组内各项。
 */
public class SpecificValueEntity {
    private String groupName;
    private int imgId;
    private List<SignItemEntity> itemList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public List<SignItemEntity> getItemList() {
        return itemList;
    }

    public void setItemList(List<SignItemEntity> itemList) {
        this.itemList = itemList;
    }
}
