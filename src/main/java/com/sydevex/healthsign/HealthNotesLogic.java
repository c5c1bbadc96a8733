/*
 * Turns a stored note string into display text. getHealthDataNotes reads the cached note
 * definitions and keeps those of one type, getMemoMap indexes them by id, and getDispayMemo or
 * getDispayMemoNew replace each listed id with its name. A single shared instance is reached
 * through getInstance.
 */
package com.sydevex.healthsign;

import android.text.TextUtils;

import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.healthsign.HealthNotesModel.HealthNotesRspModel;
import com.sydevex.baseframework.util.CLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 健康记录备注逻辑类
 */
public class HealthNotesLogic {
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private volatile static HealthNotesLogic sInst;

    public static HealthNotesLogic getInstance() {

        if (sInst == null) {
            synchronized (HealthNotesLogic.class) {
                if (sInst == null) {
                    sInst = new HealthNotesLogic();
                }
            }
        }
        return sInst;
    }

    private HealthNotesLogic() {

    }

    /**
     * Returns a new list of the definitions whose notesType equals the argument; the list is empty
     * when the cache holds no model.
     */
    public List<HealthNotesRspModel.HealthNotesRspData> getHealthDataNotes(String notesType) {
        List<HealthNotesRspModel.HealthNotesRspData> tempData = new ArrayList();
        HealthNotesRspModel healthNotesRspModel = CacheUtils.getInstance().read(HealthNotesRspModel.class);
        if (healthNotesRspModel == null) {
            return tempData;
        }
        for (HealthNotesRspModel.HealthNotesRspData data : healthNotesRspModel.data) {
            if (data.notesType.equals(notesType)) {

                tempData.add(data);

            }

        }
        return tempData;
    }

    /**
     * 按备注类型取得缓存中备注 id 到备注名称的映射
     *
     * @return 备注 id 与名称的映射
     */
    private HashMap<String, String> getMemoMap(String notesType){
        HashMap<String, String> memoMap = new HashMap<>();
        List<HealthNotesRspModel.HealthNotesRspData> datas = getHealthDataNotes(notesType);
        if (datas != null){
            for (int i = 0; i < datas.size(); i++){
                // If two definitions share an id, the later name wins.
                memoMap.put(datas.get(i).notesId,datas.get(i).notesName);
            }
        }
        return memoMap;
    }

    /**
     * Accepts "ids#text" or just "ids", with ids separated by commas. Known ids become names
     * joined by "、", unknown ids are dropped, and any text follows after "；". Example with a→X and
     * b→Y: "a,b#late" builds "X,Y,", then "X,Y", then "X、Y；late". "#late" leaves no names, gives
     * "；late", and the leading "；" is cut to leave "late". Every lookup rebuilds the map from the
     * cache, and mMemo must not be null.
     */
    public String getDispayMemo(String mNoteType,String mMemo) {
        String mRemark="";
        String mNote="";
        if(mMemo.contains("#")){
            // split drops trailing empty strings, so "a,b#" yields one element and no text part.
            String[] mNoteStr= mMemo.split("#");
            if(mNoteStr!=null&& mNoteStr.length>0){
                if(!TextUtils.isEmpty(mNoteStr[0])){
                    String[] noteTypes = mNoteStr[0].split(",");
                    for(String str: noteTypes){
                        // An unknown id is skipped here, as in the branch below.
                        if (getInstance().getMemoMap(mNoteType).get(str)!=null) {
                            mRemark = mRemark + getInstance().getMemoMap(mNoteType).get(str) + ',';
                        }
                        CLog.e(mRemark+"");
                    }
                }
                if(mNoteStr.length>1){
                    mNote=mNoteStr[1];
                }
            }
        } else {
            String[] noteTypes= mMemo.split(",");
            CLog.d(noteTypes.length+"");
            for(String str: noteTypes){
                if (getInstance().getMemoMap(mNoteType).get(str)!=null) {
                    mRemark = mRemark + getInstance().getMemoMap(mNoteType).get(str) + ',';
                }
            }
        }
        if(!TextUtils.isEmpty(mRemark)){
            if (mRemark.endsWith(",")) {
                mRemark = mRemark.substring(0, mRemark.length() - 1);
            }
        }
        // Commas inside a name are turned into "、" as well.
        mRemark=mRemark.replace(",","、");
        if(!TextUtils.isEmpty(mNote)){
            mRemark=mRemark+"；"+mNote;
        }
        if(mRemark.startsWith("；")){
            mRemark=mRemark.substring(1);
        }
        return mRemark;
    }

    /**
     * Only the comma-separated id form is mapped; a token containing "#" is looked up as it stands
     * and is dropped unless it is itself an id.
     */
    public String getDispayMemoNew(String mNoteType,String mMemo) {
        String mRemark="";
        String mNote="";

            String[] noteTypes= mMemo.split(",");
            for(String str: noteTypes){
                if (getInstance().getMemoMap(mNoteType).get(str)!=null) {
                    mRemark = mRemark + getInstance().getMemoMap(mNoteType).get(str) + ',';
                }
            }
        if(!TextUtils.isEmpty(mRemark)){
            if (mRemark.endsWith(",")) {
                mRemark = mRemark.substring(0, mRemark.length() - 1);
            }
        }
        mRemark=mRemark.replace(",","、");
        if(!TextUtils.isEmpty(mNote)){
            mRemark=mRemark+"；";
        }
        if(mRemark.startsWith("；")){
            mRemark=mRemark.substring(1);
        }
        return mRemark;
    }

}
