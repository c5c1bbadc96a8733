/*
 * Groups the digit-type data records of one dictionary id and one device.
 */
package com.huawei.health.industry.service.entity.datadictionary;

import com.huawei.devicesdk.entity.DeviceInfo;

import java.util.List;

/**
 * 数据字典 - 样本数据数字类型
 *
 */
public class DigitTypeData {
    /**
     * 属性DID
     */
    public int dictionaryId;
    /**
     * 属性设备信息
     */
    public DeviceInfo deviceInfo;

    /**
     * 数字类型数据项
     */
    public List<DictionaryDataRecord> dataRecords;

    @Override
    public String toString() {
        // The id is followed directly by the list text with no separator, and deviceInfo is left
        // out; id 5 gives "{mDigitTypeId:5", then the list, then "}".
        return "{mDigitTypeId:" + dictionaryId + dataRecords + "}";
    }
}
