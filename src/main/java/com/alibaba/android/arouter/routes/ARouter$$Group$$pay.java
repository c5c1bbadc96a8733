/*
 * Registers one provider route, /pay/provider_iwxpayimpl, pointing to IWXPayImpl in the pay group.
 * It takes no parameters, has priority -1 and uses the Integer.MIN_VALUE extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sydevex.pay.provider.IWXPayImpl;

import java.util.Map;

public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pay/provider_iwxpayimpl", RouteMeta.build(RouteType.PROVIDER, IWXPayImpl.class, "/pay/provider_iwxpayimpl", "pay", null, -1, -2147483648));
  }
}
