/*
 * Models the DoctorGroupView call, which fetches one group's introduction. The request data
 * carries the serviceId to look up. The response holds a single Data object with the group's name,
 * logo, rating and counters, plus lists of purchasable Service entries, Doctor members, Evaluate
 * reviews and ADPic banners. Rates such as praiseRate and percent are carried as text, while
 * counts and prices are numeric.
 */
package com.sydevex.instantmessage.model.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class DoctorGroupIntroductionModel extends BaseModel {

    public DoctorGroupIntroductionModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new DoctorGroupIntroductionResModel());
        setResponseWrapModel(new DoctorGroupIntroductionRspModel());
    }

    public static class DoctorGroupIntroductionResModel extends BaseRequestWrapModel {
        public DoctorGroupIntroductionResModel() {
            setCmd("DoctorGroupView");
        }

        /**
         * This is allocated eagerly, so callers only need to set serviceId on the existing object.
         */
        public DoctorGroupIntroductionReqData data = new DoctorGroupIntroductionReqData();

        /**
         * It is static, unlike the response's nested types, so it can be created without an
         * enclosing wrapper instance.
         */
        public static class DoctorGroupIntroductionReqData {
            public String serviceId;
        }
    }

    public static class DoctorGroupIntroductionRspModel extends BaseResponseWrapModel {

        /**
         * This holds one group's details rather than a list, and stays null until assigned.
         */
        public Data data;

        public class Data {
            public String hmoId;                    // 群组ID
            public String hmoName;                  // 群组名称
            public String hmoLogo;                  // logo地址
            public String praiseRate;               // 群组好评率
            public int serviceTimes;                // 累计服务次数
            public String hmoDetailUrl;             // 群组详细描述连接
            public ArrayList<Service> services;     // 显示类型：1-文字咨询，2-付费图文，3-抢票
            public ArrayList<String> support;       // 题目：紧急问题、心理疏导...
            public ArrayList<Doctor> healthMd;      // 成员
            public ArrayList<Evaluate> evaluationList;  // 评价
            public ArrayList<ADPic> advs;           // 广告
            public ArrayList<String> speciality;
            public String serviceName;
            public int state;       // 0,关闭群组，发现群组提示“群组暂不开通” 1,开启文字，“进入群组”按钮去群组列表页面 2预售状态，type=4的服务，显示“限时购”，弹框显示titled
        }

        public class Doctor {
            public String userDetailUrl;
            public String head;
            public String jobName;
            public String doctorName;
            public String specialty;
            public String percent;      // 贡献百分比
            public String topFlag;      // 1-成员列表的排序的第一位标志位,2-一般成员
        }

        public class ADPic {
            public String imgUrl;
            public String detailUrl;
        }

        public class Evaluate {
            public String content;
            public int evaluateRank;// 客户评价，1-满意,2-一般,3-不满意
            public String personId;
            public String userName;
            public String createTime;
            public String picUrl;
        }

        /**
         * Each Service is one purchasable offering. When chargeWay is 2, durationLimit sets the
         * time sold, in seconds, so 1800 means thirty minutes.
         */
        public class Service {
            public int skuId;
            public String title;        // 价格和标题
            public int payType;         // 1-微信支付，2-商品券
            /**
             * This is a double in yuan, so 9.9 stands for nine yuan ninety fen.
             */
            public double price;        //用元来表示
            public int durationLimit;   //单位是秒，数据库中存的也是秒
            public String serviceDesc;  //服务描述
            public String detailUrl;    //服务的url
            /**
             * Because this is a list, one service can carry more than one type code.
             */
            public ArrayList<Integer> types;
            public String icon;     //icon
            public int chargeWay;           // 1,按服务次数收费，2按服务时长收费
            public int point;               //只有商品券会有
            public int state;               // 0,不可操作状态，优先级最高，文字显示连调时长，按钮不可用,1可购买状态 2预售状态，售罄，type=4的服务，显示“限时购”，弹框显示titled
        }
    }
}
