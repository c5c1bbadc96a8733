/*
 * Serializable category record that groups a list of Information items under an id, name and
 * category type, plus an index.
 */
package com.sydevex.baseframework.model.ad;

import java.io.Serializable;
import java.util.List;

/**
 * 类    名：com.sydevex.baseframework.model.ad.Infors
 * 描    述：资讯
 */
public class Infors implements Serializable {
    public String id;
    public String name;
    public String categoryType;
    public List<Information> list;
    public int index;
}
