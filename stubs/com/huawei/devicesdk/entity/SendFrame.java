/** Stand-in for the Huawei device SDK outgoing frame (com.huawei.devicesdk.entity.SendFrame), not served. */
package com.huawei.devicesdk.entity;

import java.util.ArrayList;
import java.util.List;

public class SendFrame {
    public String characterUuid = "";
    public String serviceUuid = "";
    public CharacterOperationType optionsType = CharacterOperationType.WRITE;
    public int socketChannel;
    public List<DataSlice> dataSlices = new ArrayList<>();
}
