package com.huawei.hwcommonmodel.datatypes;

/**
 * LinkLayerVersion the link layer version number of message Object .
 *
 */
public class LinkLayerVersion {
    /**
     * linkLayerV0 .
     */
    public static final int LINK_LAYER_V0 = 0;

    /**
     * linkLayerV1 .
     */
    public static final int LINK_LAYER_V1 = 1;

    /**
     * LinkLayerV2 .
     */
    public static final int LINK_LAYER_V2 = 2;

    /**
     * linkLayerUnknown .
     */
    public static final int LINK_LAYER_UNKNOWN = -1;
}
