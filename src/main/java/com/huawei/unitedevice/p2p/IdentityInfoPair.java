package com.huawei.unitedevice.p2p;

/**
 * A pair of identity structures.
 */
public class IdentityInfoPair {
    /**
     * First identity.
     */
    public IdentityInfo firstIdentity;

    /**
     * Second identity.
     */
    public IdentityInfo secondIdentity;

    /**
     * Constructor.
     *
     * @param firstIdentity  first device identity
     * @param secondIdentity second device identity
     */
    public IdentityInfoPair(IdentityInfo firstIdentity, IdentityInfo secondIdentity) {
        // Both references are stored as given, without copying or null checks, so later changes to
        // either identity show through this pair.
        this.firstIdentity = firstIdentity;
        this.secondIdentity = secondIdentity;
    }
}
