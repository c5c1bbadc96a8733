/*
 * Mutable holder of public fields describing a wearable plugin's device: image addresses,
 * descriptive text, brand and name lists, guide flags and display state. Nothing here validates or
 * links the fields; callers set and read them directly. toString builds a debug line through
 * appendLimited, which drops null values and any value of 256 characters or more. List fields
 * appear in that line only as their sizes, and none of the second group of fields, from entryImg
 * down, is included.
 */
package com.huawei.pluginmgr;

import java.util.ArrayList;
import java.util.List;

public class ExPluginInfoForWear {
    public String imageValue;

    public String buyUrlValue;

    /**
     * Each list created here starts empty with capacity 10, so toString can call size() on it
     * without a null check.
     */
    public ArrayList<String> descriptionImgList = new ArrayList<String>(
            10);

    public String guideEmptyImg;

    public ArrayList<String> guideAniImgList = new ArrayList<String>(
            10);

    public String guideBackground;

    public String homeImg;

    public String homeImgNew;

    public String homeBackgroundImg;

    public String aiTipsProduct;

    public String updateImg;

    public boolean earMuffGuide;

    public String brand;

    /**
     * Unlike the other lists this one has no initializer and stays null until assigned.
     */
    public ArrayList<String> bluetoothName;

    /**
     * deviceName, briefDescription and relationship start as empty strings, not null.
     */
    public String deviceName = "";

    public String briefDescription = "";

    public ArrayList<String> descriptionList = new ArrayList<String>(
            16);

    /**
     * Starts at -1, a value that no list index can take.
     */
    public int selectedIndex = -1;

    public ArrayList<String> enterImageList = new ArrayList<String>(
            10);

    public ArrayList<String> upgradeImageList = new ArrayList<String>(
            10);

    public ArrayList<String> deviceBackgroundImageList = new ArrayList<String>(
            10);

    public ArrayList<String> deviceDisconnectImageList = new ArrayList<String>(
            10);

    public ArrayList<String> earMuffInstallImageList = new ArrayList<String>(
            10);

    public ArrayList<String> earMuffRemovalImageList = new ArrayList<String>(
            10);

    /**
     * New instances count as visible until a caller clears this flag.
     */
    public boolean visible = true;
    public String packageName;
    public int aw70Period;

    public String relationship = "";

    // Fields filled by ProtocolDataUtils when it parses a plugin's wear device description.
    public String entryImg;
    /**
     * These fields have no defaults, so lists among them are null until assigned, and toString
     * never reads any of them.
     */
    public String buyUrl;
    public List<String> desImg;
    public String guideImg;
    public List<String> aniImg;
    public String backgroundImg;
    public String deviceBrand;
    public List<String> bluetoothNames;
    public ArrayList<String> descriptions;
    public boolean hasDeviceString;
    public int deviceType;
    public boolean supportEarMuffGuide;
    public String deviceRelationship;
    public String productInfo;
    public List<String> entryImageSku;
    public List<String> homeBackgroundImageSku;
    public List<String> otaBackgroundImageSku;
    public List<String> disconnectBackgroundImageSku;
    public List<String> earMuffInstall;
    public List<String> earMuffRemoval;

    /**
     * Values are either appended whole or skipped, never truncated: a 300-character address adds
     * nothing, so the next label follows its own label directly. A 255-character value is kept,
     * because the test is strictly less than 256.
     */
    public final void appendLimited(StringBuffer content, String value) {
        if (value == null) {
            return;
        }
        if (value.length() < 256) {
            content.append(value);
        }
    }

    @Override
    public String toString() {
        // The 16 is only a starting capacity, and the buffer grows as labels are appended.
        StringBuffer sb = new StringBuffer(16);
        sb.append("ExPluginInfoForWear{")
                .append("imageValue='");
        appendLimited(sb, imageValue);
        sb.append("buyUrlValue='");
        appendLimited(sb, buyUrlValue);
        sb.append("descriptionImgList='");
        // Only the count is logged, so a list of three image addresses shows as 3 and no address
        // appears.
        appendLimited(sb, String.valueOf(descriptionImgList.size()));
        sb.append("guideEmptyImg='");
        appendLimited(sb, guideEmptyImg);
        sb.append("guideAniImgList='");
        appendLimited(sb, String.valueOf(guideAniImgList.size()));
        sb.append("guideBackground='");
        appendLimited(sb, guideBackground);
        sb.append("homeImg='");
        appendLimited(sb, homeImg);
        sb.append("homeImgNew='");
        appendLimited(sb, homeImgNew);
        sb.append("aiTipsProduct='");
        appendLimited(sb, aiTipsProduct);
        sb.append("updateImg='");
        appendLimited(sb, updateImg);
        sb.append("earMuffGuide='");
        appendLimited(sb, String.valueOf(earMuffGuide));
        sb.append("brand='");
        appendLimited(sb, brand);
        sb.append("bluetoothName='");
        // String.valueOf prints a null list as the text null, and a filled list as its bracketed
        // contents, which the 256 limit can drop.
        appendLimited(sb, String.valueOf(bluetoothName));
        sb.append("deviceName='");
        appendLimited(sb, deviceName);
        sb.append("aw70Period='");
        appendLimited(sb, String.valueOf(aw70Period));
        sb.append("packageName='");
        appendLimited(sb, packageName);
        sb.append("briefDescription='");
        appendLimited(sb, briefDescription);
        sb.append("descriptionList='");
        appendLimited(sb, String.valueOf(descriptionList.size()));
        sb.append("enterImageList='");
        appendLimited(sb, String.valueOf(enterImageList.size()));
        sb.append("upgradeImageList='");
        appendLimited(sb, String.valueOf(upgradeImageList.size()));
        sb.append("deviceBackgroundImageList='");
        appendLimited(sb, String.valueOf(deviceBackgroundImageList.size()));
        sb.append("deviceDisconnectImageList='");
        appendLimited(sb, String.valueOf(deviceDisconnectImageList.size()));
        sb.append("earMuffInstallImageList='");
        appendLimited(sb, String.valueOf(earMuffInstallImageList.size()));
        sb.append("earMuffRemovalImageList='");
        appendLimited(sb, String.valueOf(earMuffRemovalImageList.size()));
        sb.append("relationship='");
        appendLimited(sb, relationship);
        return sb.toString();
    }
}
