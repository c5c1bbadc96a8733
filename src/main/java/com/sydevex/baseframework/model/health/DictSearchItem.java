package com.sydevex.baseframework.model.health;

/**
 * One search hit; which fields are filled depends on type, so readers should check type before
 * using them.
 */
public class DictSearchItem {
    // 查询类型 1 疾病库 2药物库 3知识百科 4字典（item里面有type字段是1 为字典项目,2是操作 ）5是中药  6-名医力荐 (7是资讯)
    public int type;
    // 病种名
    public String diseaseName;
    // 知识餐点和字典项目取这个
    public String title;
    // 详情页地址
    public String url;
    //类型名
    public String typeName;
    //推荐
    public String summary;
    //知识库分享图片识别
    public String classifyName;
    //知识库分享ID
    public String itemName;
    /**
     * childType and childName are not explained here and have no rule in this code.
     */
    public int childType;
    public String childName;
    //药物库的字段
    public String pic;
    public String drugName;
    //名医力荐
    public String businessName;
    public int ctype;
    public String className;
    public String departmentName;
}
