/*
 * Keeps one shared set of file-transfer state that any thread can reach through getInstance: a
 * list of file infos plus three Integer-keyed maps of file infos, request infos and transfer
 * indexes. The fields are public and mutable, so callers read and update them directly, and the
 * concurrent collection types allow this from several threads without outside locking.
 */
package com.huawei.unitedevice.hwcommonfilemgr;

import com.huawei.unitedevice.hwcommonfilemgr.entity.CommonFileInfo;
import com.huawei.unitedevice.hwcommonfilemgr.entity.FileRequestInfo;
import com.huawei.unitedevice.hwcommonfilemgr.entity.TransferIndex;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommonFileManager {

    public static CommonFileManager getInstance() {
        return SingletonHolder.instance;
    }

    public CopyOnWriteArrayList<CommonFileInfo> fileList = new CopyOnWriteArrayList<>();

    public ConcurrentHashMap<Integer, CommonFileInfo> fileInfoMap = new ConcurrentHashMap<>(20);

    public ConcurrentHashMap<Integer, FileRequestInfo> fileRequestMap = new ConcurrentHashMap<>(20);

    public ConcurrentHashMap<Integer, TransferIndex> fileReceiverMap = new ConcurrentHashMap<>(20);

    /**
     * The nested holder's static field is set when the holder class is first loaded, so
     * getInstance keeps returning that one object unless some code reassigns the public field.
     */
    public static class SingletonHolder {

        public static CommonFileManager instance = new CommonFileManager();
    }
}
