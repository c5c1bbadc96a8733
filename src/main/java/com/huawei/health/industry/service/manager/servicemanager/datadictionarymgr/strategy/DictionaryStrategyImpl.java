/*
 * Dispatches dictionary operations by an integer type code, where each case checks its argument
 * count and types and leaves the result null when they do not match. Type 3 builds a SegmentData
 * request for a dictionary id and time range, and type 2 encodes such a request as a TLV byte
 * payload inside a wearable Message. Types 1 and 4 decode a reply TlvFather into DigitTypeData
 * holding a dictionary id and records with times and keyed values. Type 5 appends decoded data to
 * the shared DataDictionaryCacheMgr cache under device id and dictionary id, and type 6 reports
 * whether a decoded reply reaches the requested end time.
 */
package com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.strategy;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.util.CollectionUtils;
import com.huawei.health.industry.service.entity.datadictionary.DictionaryDataRecord;
import com.huawei.health.industry.service.entity.datadictionary.DigitTypeData;
import com.huawei.health.industry.service.entity.datadictionary.SegmentData;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.servicemanager.datadictionarymgr.DataDictionaryCacheMgr;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.Tlv;
import com.huawei.hwcommonmodel.datatypes.TlvFather;
import com.huawei.hwcommonmodel.utils.CommonUtil;
import com.huawei.wearengine.p2p.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 执行策略
 */
public class DictionaryStrategyImpl extends BaseDictionaryStrategy {
    public DictionaryStrategy strategy;


    /**
     * Assigns a DefaultDictionaryStrategy, a type that declares no members, to the public strategy
     * field.
     */
    public DictionaryStrategyImpl() {
        strategy = new DefaultDictionaryStrategy();
    }

    /**
     * INSTANCE is created when the Holder class is first initialised, and callers share that one
     * object through it; the field is public and not final, so it can be reassigned.
     */
    public static class Holder {
        public static DictionaryStrategyImpl INSTANCE = new DictionaryStrategyImpl();
    }


    /**
     * 执行操作
     *
     * @param type    类型
     * @param objects 对象
     * @return 对象
     */
    @SuppressWarnings("unchecked")
    public <T> T execute(int type, Object... objects) {
        LogUtil.i("DictionaryStrategyImpl", "execute type:", type, ",objects:", objects);
        // objects is null only when a caller passes a null array explicitly; a call with no extra
        // arguments gives an empty array, which fails every length check below and also returns
        // null.
        if (objects == null) {
            return null;
        }

        // Result stays null whenever the argument count or types do not fit the chosen case, so
        // callers of any type code must handle a null return.
        T result = null;
        switch (type) {
            case 1:
                // Type 1 hands its TlvFather to type 4 through a recursive call, so both codes
                // yield the same DigitTypeData for the same input.
                if (objects.length == 1 && objects[0] instanceof TlvFather) {
                    result = execute(4, (TlvFather) objects[0]);
                }
                break;
            case 3:
                // The boxed types must match exactly: an Integer id and two Long times; passing
                // int values for the times boxes them as Integer, fails instanceof Long and
                // returns null.
                if (objects.length == 3 && objects[0] instanceof Integer && objects[1] instanceof Long
                    && objects[2] instanceof Long) {
                    SegmentData segmentData = new SegmentData();
                    segmentData.dictionaryId = (int) objects[0];
                    segmentData.startTime = (long) objects[1];
                    segmentData.endTime = (long) objects[2];
                    // Operation type is fixed at 1 and data type at 3; type 2 later writes
                    // operationType as the value of tag 1 in the command.
                    segmentData.operationType = 1;
                    segmentData.dataType = 3;
                    result = (T) segmentData;
                }
                break;
            case 6:
                // Type 6 compares a decoded reply with the request that produced it and yields
                // true only when the reply's last record reaches the requested end time.
                if (objects.length == 2 && objects[0] instanceof DigitTypeData && objects[1] instanceof SegmentData) {
                    DigitTypeData digitTypeData = (DigitTypeData) objects[0];
                    SegmentData segmentData = (SegmentData) objects[1];
                    boolean isComplete = false;
                    if (digitTypeData != null && segmentData != null) {
                        int dictionaryId = digitTypeData.dictionaryId;
                        // A reply for a different dictionary id is only logged and is treated as
                        // incomplete.
                        if (dictionaryId != segmentData.dictionaryId) {
                            LogUtil.w("DictionaryActionImpl", "syncNextInfo dictionaryInfo:", dictionaryId,
                                ",cache id:", segmentData.dictionaryId);
                        } else {
                            List<DictionaryDataRecord> records = digitTypeData.dataRecords;
                            if (records != null) {
                                int size = records.size();
                                if (size > 0) {
                                    // Only the last record is examined, so the outcome depends on
                                    // the order in which type 4 added records from the reply.
                                    DictionaryDataRecord lastRecord = digitTypeData.dataRecords.get(size - 1);
                                    if (lastRecord != null) {
                                        // the last record ends at its end time, or at its start time when none is set
                                        long endTime = lastRecord.startTime;
                                        if (lastRecord.endTime != 0L) {
                                            endTime = lastRecord.endTime;
                                        }
                                        long requestEndTime = segmentData.endTime;
                                        LogUtil.i("DictionaryActionImpl", "endTime:", endTime, ",request endTime:",
                                            requestEndTime);
                                        // Example: a last record with start 1000 and end 0 gives
                                        // endTime 1000, and against a request ending at 1500 this
                                        // is incomplete; a last record ending at 2000, or exactly
                                        // at 1500, is complete.
                                        if (endTime >= requestEndTime) {
                                            isComplete = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Any null, empty or mismatched input in this branch leaves isComplete false,
                    // so once the argument types match the caller gets Boolean.FALSE rather than
                    // null.
                    result = (T) Boolean.valueOf(isComplete);
                }
                break;
            default:
                // Types 2, 4, 5 and any unknown code are handled by the nested switch below, and
                // this log line is written for each of them before dispatch.
                LogUtil.i("DictionaryStrategyImpl", "execute processOtherCase type:", type);
                switch (type) {
                    case 2:
                        if (objects.length == 1 && objects[0] instanceof SegmentData) {
                            SegmentData segmentData = (SegmentData) objects[0];
                            if (segmentData != null) {
                                // command: "01" followed by tag 1 (operation type), tag 2 (id), tags 5/6 (time range)
                                StringBuffer buffer = new StringBuffer(16);
                                buffer.append("01");
                                // Each field is written as tag, then length, then value; the
                                // length is the value's byte count, taken as half its hex string
                                // length, so a value rendered as four hex digits gets a length
                                // field for 2 bytes.
                                String operationHex = HEXUtils.intToHex(segmentData.operationType);
                                String operationLengthHex = HEXUtils.getTotalLengthHex(operationHex.length() / 2);
                                buffer.append(HEXUtils.intToHex(1));
                                buffer.append(operationLengthHex);
                                buffer.append(operationHex);
                                String idHex = HEXUtils.intToHex(segmentData.dictionaryId);
                                String idLengthHex = HEXUtils.getTotalLengthHex(idHex.length() / 2);
                                buffer.append(HEXUtils.intToHex(2));
                                buffer.append(idLengthHex);
                                buffer.append(idHex);
                                // Both times go through int2Uint64Hex as unsigned 64-bit values,
                                // while operation type and dictionary id use intToHex.
                                String startTimeHex = HEXUtils.int2Uint64Hex(segmentData.startTime);
                                String startTimeLengthHex = HEXUtils.getTotalLengthHex(startTimeHex.length() / 2);
                                buffer.append(HEXUtils.intToHex(5));
                                buffer.append(startTimeLengthHex);
                                buffer.append(startTimeHex);
                                String endTimeHex = HEXUtils.int2Uint64Hex(segmentData.endTime);
                                String endTimeLengthHex = HEXUtils.getTotalLengthHex(endTimeHex.length() / 2);
                                buffer.append(HEXUtils.intToHex(6));
                                buffer.append(endTimeLengthHex);
                                buffer.append(endTimeHex);
                                Message.Builder builder = new Message.Builder();
                                // The assembled hex string is turned into bytes for the Message
                                // payload; the log line prints the hex form of the same command.
                                builder.setPayload(HEXUtils.hexToBytes(buffer.toString()));
                                LogUtil.i("DictionaryActionImpl", "command:", buffer.toString());
                                result = (T) builder.build();
                            }
                        }
                        break;
                    case 4:
                        if (objects.length == 1 && objects[0] instanceof TlvFather) {
                            // Type 4 decodes a reply: the top-level TLVs give the dictionary id,
                            // and the nested TlvFather lists give one record per data entry.
                            TlvFather tlvFather = (TlvFather) objects[0];
                            DigitTypeData digitTypeData = new DigitTypeData();
                            // Result is set before any parsing, so even a null TlvFather returns
                            // an empty DigitTypeData with default dictionaryId and no records list
                            // assigned.
                            result = (T) digitTypeData;
                            if (tlvFather != null) {
                                List<Tlv> tlvList = tlvFather.getTlvList();
                                if (tlvList != null) {
                                    for (Tlv tlv : tlvList) {
                                        String value = tlv.getValue();
                                        int tag = CommonUtil.parseIntByRadix(tlv.getTag());
                                        LogUtil.i("DictionaryActionImpl", "TLV-getTag:", tag, "TLV-getValue:", value);
                                        // Only the first tag 2 is used; the loop stops at it, so
                                        // TLVs after it are neither read nor logged.
                                        if (tag == 2) {
                                            digitTypeData.dictionaryId = CommonUtil.parseIntByRadix(value);
                                            break;
                                        }
                                        LogUtil.i("DictionaryActionImpl", "TLV-getTag:", tag);
                                    }
                                }
                            }
                            // Records sit two levels down: the reply's child fathers each hold a
                            // list of data fathers, and each data father becomes one record; a
                            // child without its own list is skipped.
                            if (tlvFather != null) {
                                List<TlvFather> childTlvFathers = tlvFather.getTlvFatherList();
                                if (childTlvFathers == null) {
                                    LogUtil.w("DictionaryActionImpl", "childTlvHead is null");
                                } else {
                                    LogUtil.i("DictionaryActionImpl", "tlvs.size():", childTlvFathers.size());
                                    ArrayList<DictionaryDataRecord> records = new ArrayList<>(16);
                                    for (TlvFather childTlvFather : childTlvFathers) {
                                        List<TlvFather> dataTlvs = childTlvFather.getTlvFatherList();
                                        if (dataTlvs == null) {
                                            continue;
                                        }
                                        LogUtil.i("DictionaryActionImpl", "dataTlvs.size():", dataTlvs.size());
                                        for (TlvFather dataTlv : dataTlvs) {
                                            // New maps are built for each record so keyed values
                                            // from one data entry never appear in another.
                                            HashMap<Integer, String> stringValues = new HashMap<>(16);
                                            HashMap<Integer, Double> doubleValues = new HashMap<>(16);
                                            DictionaryDataRecord record = new DictionaryDataRecord();
                                            List<Tlv> infoDataTlvs = dataTlv.getTlvList();
                                            if (infoDataTlvs != null) {
                                                for (Tlv tlv : infoDataTlvs) {
                                                    int tag = CommonUtil.parseIntByRadix(tlv.getTag());
                                                    String value = tlv.getValue();
                                                    LogUtil.i("DictionaryActionImpl", "infoDataTlv-Tag:", tag,
                                                        "infoDataTlv-Value:", value);
                                                    // Tag 5 sets the start time and tag 6 the end time;
                                                    // a missing tag leaves the field at its default and
                                                    // a repeated tag overwrites the earlier value.
                                                    if (tag == 5) {
                                                        record.startTime = CommonUtil.parseLongByRadix(value);
                                                    } else if (tag == 6) {
                                                        record.endTime = CommonUtil.parseLongByRadix(value);
                                                    } else {
                                                        LogUtil.i("DictionaryActionImpl", "no recognize Tag:", tag,
                                                            "infoDataTlv-Value:", value);
                                                    }
                                                }
                                            }
                                            // Metadata lies two more levels down: metadata fathers
                                            // hold items, and each item holds the TLV list
                                            // carrying keys and values.
                                            List<TlvFather> metaDataFathers = dataTlv.getTlvFatherList();
                                            if (metaDataFathers != null) {
                                                for (TlvFather metaDataFather : metaDataFathers) {
                                                    List<TlvFather> metaDataItems = metaDataFather.getTlvFatherList();
                                                    if (metaDataItems == null) {
                                                        // A metadata father without items stops the scan of
                                                        // this record's remaining metadata fathers, and a
                                                        // null TLV list below likewise stops the remaining
                                                        // items of the current father.
                                                        break;
                                                    }
                                                    for (TlvFather metaDataItem : metaDataItems) {
                                                        List<Tlv> headList = metaDataItem.getTlvList();
                                                        if (headList == null) {
                                                            break;
                                                        }
                                                        LogUtil.i("DictionaryActionImpl", "headList.size:",
                                                            headList.size());
                                                        // tag 9 gives the key for the following tag 10 (double) or 11 (string) value
                                                        int key = -1;
                                                        for (Tlv tlv : headList) {
                                                            int tag = CommonUtil.parseIntByRadix(tlv.getTag());
                                                            String value = tlv.getValue();
                                                            LogUtil.i("DictionaryActionImpl", "metaDataTlvs-getTag:",
                                                                tag, "metaDataTlvs-getValue:", value,
                                                                ",long value:", CommonUtil.parseLongByRadix(value));
                                                            if (tag == 9) {
                                                                key = CommonUtil.parseIntByRadix(value);
                                                                continue;
                                                            }
                                                            if (tag == 10) {
                                                                if (key != -1) {
                                                                    long bits = -1L;
                                                                    try {
                                                                        // The hex text is read as the raw IEEE 754 bit
                                                                        // pattern of a double, so "3FF0000000000000" becomes
                                                                        // 1.0.
                                                                        bits = Long.parseUnsignedLong(value, 16);
                                                                    } catch (NumberFormatException e) {
                                                                        LogUtil.i("DictionaryActionImpl",
                                                                            "NumberFormatException exception");
                                                                    }
                                                                    // When parsing fails, bits stays -1L with all bits
                                                                    // set, which longBitsToDouble maps to NaN, so the
                                                                    // key is still stored with a NaN value.
                                                                    doubleValues.put(key, Double.longBitsToDouble(bits));
                                                                }
                                                            } else if (tag == 11) {
                                                                if (key != -1) {
                                                                    // Tag 11 values carry text as hex, decoded through
                                                                    // HEXUtils.hexToString before storage.
                                                                    stringValues.put(key, HEXUtils.hexToString(value));
                                                                }
                                                            } else {
                                                                LogUtil.i("DictionaryActionImpl",
                                                                    "no recognize getTag:", tag,
                                                                    "metaDataTlvs-getValue:", value);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Both maps are attached even when empty, so every
                                            // decoded record has non-null value maps.
                                            record.doubleValues = doubleValues;
                                            record.stringValues = stringValues;
                                            records.add(record);
                                        }
                                    }
                                    // dataRecords is assigned only when the child list exists;
                                    // when it is null the returned DigitTypeData keeps its default
                                    // value for that field.
                                    digitTypeData.dataRecords = records;
                                }
                            }
                            LogUtil.i("DictionaryActionImpl", "parsePointData dictionaryInfo:", digitTypeData);
                        }
                        break;
                    case 5:
                        if (objects.length == 1 && objects[0] instanceof DigitTypeData) {
                            DigitTypeData digitTypeData = (DigitTypeData) objects[0];
                            // The cache manager comes from its own holder, so every caller of type
                            // 5 writes into the same cacheMap.
                            DataDictionaryCacheMgr cacheMgr = DataDictionaryCacheMgr.Holder.INSTANCE;
                            if (digitTypeData == null) {
                                LogUtil.w("DictionaryDataCacheMgr", "dictionaryInfo is null");
                            } else {
                                DeviceInfo deviceInfo = digitTypeData.deviceInfo;
                                if (deviceInfo == null) {
                                    LogUtil.w("DictionaryDataCacheMgr", "can not find deviceInfo");
                                } else {
                                    String wearEngineDeviceId = deviceInfo.getWearEngineDeviceId();
                                    int dictionaryId = digitTypeData.dictionaryId;
                                    // Cache layout is wear engine device id, then dictionary id,
                                    // then the list of DigitTypeData in the order they were added.
                                    Map<Integer, List<DigitTypeData>> deviceCache =
                                        cacheMgr.cacheMap.get(wearEngineDeviceId);
                                    if (deviceCache == null) {
                                        deviceCache = new HashMap<>(16);
                                    }
                                    List<DigitTypeData> dataList = deviceCache.get(dictionaryId);
                                    // An existing empty list is replaced by a new one, while a
                                    // non-empty list is appended to in place.
                                    if (CollectionUtils.isEmpty(dataList)) {
                                        dataList = new ArrayList<>(16);
                                    }
                                    dataList.add(digitTypeData);
                                    // Writing both levels back registers any map or list just
                                    // created here; for existing ones the puts store the same
                                    // objects again.
                                    deviceCache.put(dictionaryId, dataList);
                                    cacheMgr.cacheMap.put(wearEngineDeviceId, deviceCache);
                                }
                            }
                            // TRUE is returned even when the data was not cached because
                            // deviceInfo was null; only the warning logs record that skip.
                            result = (T) Boolean.TRUE;
                        }
                        break;
                    default:
                        // Unknown type codes only log a warning and return null.
                        LogUtil.w("DictionaryStrategyImpl", "execute default");
                        break;
                }
                break;
        }
        return result;
    }
}
