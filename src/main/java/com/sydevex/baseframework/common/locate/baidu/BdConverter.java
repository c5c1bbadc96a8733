/*
 * Converts a coordinate given as CoordType.COMMON into Baidu coordinates with the SDK's
 * CoordinateConverter. It returns null instead of throwing if any step fails, so callers must
 * handle a null result.
 */
package com.sydevex.baseframework.common.locate.baidu;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

public class BdConverter {

    public static LatLng converter(LatLng sourceLatLng) {
        // 将google地图、soso地图、aliyun地图、mapabc地图和amap地图
        // 所用坐标转换成百度坐标
        LatLng desLatLng = null;
        try {
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.COMMON);
            // sourceLatLng待转换坐标
            converter.coord(sourceLatLng);
            desLatLng = converter.convert();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return desLatLng;
    }
}
