/*
 * Serializable advertisement record with a name, a logo URL, an interval in days, a display mode
 * and an attached ResVO.
 */
package com.sydevex.baseframework.model.ad;

import com.sydevex.baseframework.model.ResVO;

import java.io.Serializable;

/**
 * 类    名：com.sydevex.baseframework.model.ad.Adver
 * 描    述：广告
 */
public class Adver implements Serializable {
    public String id;
    public String name;
    public String logoUrl;
    public int showIntervalDay;
    public int showMode;
    public ResVO resVO;
}
