/*
 * Registers the seven activity routes of the instantmessage group into the router's map. Several
 * keys keep mixed case, such as /instantmessage/DoctorGroupIntroduce, while the path stored inside
 * RouteMeta is all lower case. Map lookups match the key exactly, so callers must use the key's
 * spelling. Each route either declares an mParameter field with code 10 or passes null for the
 * parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sydevex.instantmessage.view.consultation.DoctorGroupIntroduceActivity;
import com.sydevex.instantmessage.view.consultation.DoctorServiceHistoryActivity;
import com.sydevex.instantmessage.view.consultation.EvaluationActivity;
import com.sydevex.instantmessage.view.consultation.HealthConsultActivity;
import com.sydevex.instantmessage.view.consultation.MyConsultationActivity;
import com.sydevex.instantmessage.view.consultation.PsychologicalConsultationActivity;
import com.sydevex.instantmessage.view.consultation.ServiceGroupIntroduceActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$instantmessage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key ends in DoctorGroupIntroduce but the stored path is
    // /instantmessage/doctorgroupintroduce, so the two strings differ only in case.
    atlas.put("/instantmessage/DoctorGroupIntroduce", RouteMeta.build(RouteType.ACTIVITY, DoctorGroupIntroduceActivity.class, "/instantmessage/doctorgroupintroduce", "instantmessage", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // A null parameter map means no fields are declared for injection on
    // DoctorServiceHistoryActivity. MyConsultation below is built the same way.
    atlas.put("/instantmessage/DoctorServiceHistory", RouteMeta.build(RouteType.ACTIVITY, DoctorServiceHistoryActivity.class, "/instantmessage/doctorservicehistory", "instantmessage", null, -1, -2147483648));
    atlas.put("/instantmessage/Evaluation", RouteMeta.build(RouteType.ACTIVITY, EvaluationActivity.class, "/instantmessage/evaluation", "instantmessage", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/instantmessage/MyConsultation", RouteMeta.build(RouteType.ACTIVITY, MyConsultationActivity.class, "/instantmessage/myconsultation", "instantmessage", null, -1, -2147483648));
    atlas.put("/instantmessage/ServiceGroupIntroduce", RouteMeta.build(RouteType.ACTIVITY, ServiceGroupIntroduceActivity.class, "/instantmessage/servicegroupintroduce", "instantmessage", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // healthconsult is already lower case, so its key and stored path are the same string.
    // psychologicalConsultation below again differs by one capital letter.
    atlas.put("/instantmessage/healthconsult", RouteMeta.build(RouteType.ACTIVITY, HealthConsultActivity.class, "/instantmessage/healthconsult", "instantmessage", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/instantmessage/psychologicalConsultation", RouteMeta.build(RouteType.ACTIVITY, PsychologicalConsultationActivity.class, "/instantmessage/psychologicalconsultation", "instantmessage", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
  }
}
