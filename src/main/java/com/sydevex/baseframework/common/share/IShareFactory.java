package com.sydevex.baseframework.common.share;

/**
 * Performs the actual share once a media type has been set on the ShareVellaTor.
 */
public interface IShareFactory {
    void share(ShareVellaTor shareVellator);
}
