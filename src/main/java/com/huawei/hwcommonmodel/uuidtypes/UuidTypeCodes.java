/*
 * Maps UUID strings to integer type codes in one public static HashMap, filled by the instance
 * initializer of an anonymous HashMap subclass when the class loads. Lookups compare whole strings
 * exactly, so a key in another letter case finds nothing and get returns null, which throws if
 * unboxed to int.
 */
package com.huawei.hwcommonmodel.uuidtypes;

import java.util.HashMap;

public class UuidTypeCodes {

    /**
     * 设备类型编码, 以UUID为键
     */
    public static HashMap<String, Integer> codesByUuid = new HashMap<String, Integer>(16) {
        {
            // The 28 puts pass the resize threshold of 16 × 0.75 = 12, so the table grows to 32
            // and then, at the 25th entry, to 64 while filling.
            put("2d63dc6a-30bf-4bfe-b27c-79b7a462442a", 16);
            put("6083cb0b-3388-4fb5-bce7-a0242fcbcce7", 18);
            put("1508e6af-4135-4d10-bb8a-4ba6bda8a8ec", 19);
            put("11642280-3614-4f5a-9696-f3cf4ddc07e2", 20);
            put("a8ab58b1-0893-42ce-8b2d-2de08aed4ab4", 21);
            put("57e30a50-8b51-4c11-bff0-807beef064b9", 23);
            put("83492bdc-e3eb-4ea8-abde-8e7a558eae72", 24);

            // Listing order carries no meaning: codes here do not ascend (44 and 45 come before 34
            // and 35), and HashMap iteration follows key hashes.
            put("f2828ab4-d896-46de-8a09-ae0b9418b386", 36);
            put("aba0a74c-b1e0-4c7f-8448-8fe75f7b6e9c", 37);
            put("f7df3b17-cbb6-42b5-b8b3-3a30240c2ec3", 44);
            put("856b8a94-5218-4e04-b355-62505e9e59bf", 45);
            put("ce2ceada-adf8-40f2-b8b7-d595a6628a67", 34);
            put("568d8802-6506-4f74-991b-76b5c50b915b", 35);
            put("acccc80b-1b60-4a23-8f3c-c48c7483ac89", 55);
            put("69a968a4-5db8-4d1e-a390-762cb8039784", 57);
            put("0753996d-5b27-4867-9564-240e45b5289c", 58);

            put("67216939-80bf-47eb-9913-2a33763deefd", 61);
            put("87b9e25c-9b4e-473e-a1dc-c94b9f827f69", 60);
            put("aa3946cc-d2c7-4ffc-b167-1a6fede861ae", 65);
            put("7236036a-ba76-486a-9320-a1d3db62bebe", 64);
            put("24a18888-fed0-414d-a075-8649d48ddf5c", 63);
            put("b81581e1-5c5a-4e30-b099-0a448ef56a24", 66);

            put("24572deb-6b22-4a10-ab5d-4aa3c20c87d1", 71);
            put("8df8e0d8-e4bf-42f0-b0f3-0e11bf16caff", 72);
            put("f6f6eb8d-6168-4d42-ae08-27da0efda3a9", 73);

            put("17fa9133-b89a-4f76-aa44-1bd91f0549fc", 74);
            put("2785d456-09a6-4bca-beaa-485270df50c7", 75);

            // At 269 this value lies outside the -128 to 127 Integer cache, so compare codes with
            // equals or after unboxing, not with ==.
            put("26b05035-2a3f-4338-b564-6a9068b2b5c2", 269);
        }
    };

    static {
        // 构建后未被保存
        new HashMap<String, Integer>(16) {
            {
                put("e5ae9c59-0db8-4624-9862-09725412fff2", 10);
                put("85acddd2-2a69-462b-9766-61602023199b", 10);
                put("a4da0665-b209-4dfe-8617-cad54daf1b1f", 8);

                put("6e9be1de-3c45-424f-bc88-6c484eccbf77", 7);
                put("4a4406bb-db20-4f0e-90e4-13dcb0ed5a7f", 15);
                put("e85257bf-80cc-4c34-b5d2-3c524c73783d", 14);

                put("845dd3d4-83f4-4b6a-b721-46170b5ed857", 13);
                put("f98754bd-bc30-4c72-8d25-a1d17e13671b", 12);

                put("92d0af08-80c4-4039-8761-718ee249d5a4", 11);
                put("59ae6410-34d1-4971-b473-9247c4cbcd1f", 11);
            }
        };
    }

}
