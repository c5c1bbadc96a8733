/*
 * Callback that receives each LocationModel a location request produces.
 */
package com.sydevex.baseframework.common.locate.listener;

import com.sydevex.baseframework.common.locate.model.LocationModel;

public interface LocationListener {
void onReceiveLocation(LocationModel location);
}
