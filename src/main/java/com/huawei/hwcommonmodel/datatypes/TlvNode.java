/*
 * A tree node holding a public list of child TlvNode instances.
 */
package com.huawei.hwcommonmodel.datatypes;

import java.util.List;

public class TlvNode {
    public List<TlvNode> childList;

    public TlvNode(int childNum, String key, String value) {
    }
}
