/*
 * Sends ECG notification-task requests through one EcgUserTaskModel, either querying existing
 * tasks or creating a new one. Each request is marked by the operate field of the request payload.
 * The model reports back through doResponseFromMode, which stores the response and signals success
 * or failure to observers by operation name. getWeek separately turns a pipe-separated weekday
 * string into display text.
 */
package com.sydevex.healthsign.viewmodel;

import android.text.TextUtils;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.model.EcgUserTaskModel;

public class EcgNotifyViewModel extends BaseViewModel {

    private final EcgUserTaskModel model;

    public EcgNotifyViewModel() {
        model = new EcgUserTaskModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        if(baseModel instanceof EcgUserTaskModel){
            setResultModel(wrapModel);
            if(wrapModel.getRetCode() != 0){
                sendOperation("onOperationFail");
            }else if(wrapModel.getRetCode() == 0){
                sendOperation("onOperationSucc");
            }
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

   public void query(){
       // Precondition: the payload's data must already be set, since only its operate field is
       // overwritten here.
       EcgUserTaskModel.EcgUserTaskResModel reqWrapModel = (EcgUserTaskModel.EcgUserTaskResModel) model.getRequestWrapModel();
       reqWrapModel.data.operate = 2;
       model.loadData();
   }

   public void create(EcgUserTaskModel.EcgUserTask notifyTask) {
       EcgUserTaskModel.EcgUserTaskResModel reqWrapModel = (EcgUserTaskModel.EcgUserTaskResModel) model.getRequestWrapModel();
       // Operate 1 marks a create request. The task object itself becomes the payload, so the
       // caller's instance is changed.
       notifyTask.operate = 1;
       reqWrapModel.data = notifyTask;
       model.loadData();
   }

   /**
    * Tokens "1" to "7" map to Monday to Sunday, and unknown tokens are skipped. For example,
    * "1|3|5" gives "周一,周三,周五", while empty input or input with no known token gives "不重复".
    */
   public String getWeek(String week){
       if(TextUtils.isEmpty(week)){
           return "不重复";
       }
       StringBuilder sb = new StringBuilder();
       String[] split = week.split("\\|");
       int count = 0;
       for (String s : split) {
           switch (s) {
               case "1":
                   sb.append("周一");
                   sb.append(",");
                   count++;
                   break;
               case "2":
                   sb.append("周二");
                   sb.append(",");
                   count++;
                   break;
               case "3":
                   sb.append("周三");
                   sb.append(",");
                   count++;
                   break;
               case "4":
                   sb.append("周四");
                   sb.append(",");
                   count++;
                   break;
               case "5":
                   sb.append("周五");
                   sb.append(",");
                   count++;
                   break;
               case "6":
                   sb.append("周六");
                   sb.append(",");
                   count++;
                   break;
               case "7":
                   sb.append("周天");
                   sb.append(",");
                   count++;
                   break;
               default:
                   break;
           }
       }

       if (sb.length() != 0) {

           // Seven recognised tokens, as in "1|2|3|4|5|6|7", collapse to "每天".
           if (count == 7) {
               return "每天";
           }
           // Drops the comma left after the last day.
           return sb.substring(0, sb.length() - 1);
       } else {
           return "不重复";
       }
   }
}
