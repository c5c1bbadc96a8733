/*
 * Describes the "EntHome" call that loads the home screen: the constructor pairs an empty request
 * payload with a response whose HomeRspData gathers the enterprise identity, unread counters,
 * module ordering, family doctor groups, privileges, activities, information, adverts, several
 * sized special lists, live broadcast and static module settings, and display flags. Nested
 * classes hold each structured part. Getters and setters exist for only some fields, and the rest
 * are read directly.
 */
package com.sydevex.application.model.home;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.model.ad.Information;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.util.List;

public class HomeModel extends BaseModel {
    public HomeModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new HomeResModel());
        setResponseWrapModel(new HomeRspModel());
    }

    public static class HomeResModel extends BaseRequestWrapModel {
        /**
         * A package-private field reached through getData and setData; it starts as an empty
         * payload.
         */
        HomeReqData data = new HomeReqData();

        HomeResModel() {
            setCmd("EntHome");
        }

        public HomeReqData getData() {
            return data;
        }

        public void setData(HomeReqData data) {
            this.data = data;
        }

        public static class HomeReqData {

        }
    }

    public static class HomeRspModel extends BaseResponseWrapModel {
        /**
         * Initialized to an empty HomeRspData, so getData returns non-null until setData(null) is
         * called; its lists start null and its counters 0.
         */
        private HomeRspData data = new HomeRspData();

        public HomeRspData getData() {
            return data;
        }

        public void setData(HomeRspData data) {
            this.data = data;
        }

        public static class HomeRspData {
            public String entId;
            public String entName;
            public String healthStaticUrl;
            public String logoPic;  //首页顶部logo
            public int unPhyCount;  //未完成体检数
            public int unConsuCount;//未完会诊数
            public int unReadCount;//未读消息数
            /**
             * Each entry gives a module type, whether it shows and its orderNum; nothing here
             * sorts the list.
             */
            public List<ModularSort> modularSort;
            public List<FamilyDoctorGroup> familyDoctorGroup;//家庭医生
            public List<Privilege> privilege;
            public List<ActModel> activity;
            /**
             * Items are ResVO.OrationCategory objects, while list below holds Information objects;
             * the two are separate fields.
             */
            public List<ResVO.OrationCategory> information;
            public List<Information> list;
            public List<Adver> adver;
            public List<SpecialModel> specialList;
            public List<SpecialModel> specialListBig;
            /**
             * The only special list with no getter, so it is read through the public field.
             */
            public List<SpecialModel> specialListMiddle;
            public List<SpecialModel> specialListSuperBig;
            /**
             * Reuses the runtime config Sos type rather than a type of its own.
             */
            public RTCModuleConfig.Sos sos;
            public LvbProp lvbProp;
            public StaticModule staticModule;
            public String familyDoctorGroupImg;
            public String serviceId;//客服的chatId
            public int fastUnConsultNum; //快速生成就诊卡未读消息数
            public int showPromoteFlag;//1展示文字推广，0不显示
            public String showPromoteTip;//showPromoteFlag=1时展示的文字
            public String entUrl; //管家版本url
            public String entLogo; //管家链接logo
            public SpecialTitles specialShowModeJson; //专病科室标题可配置
            public List<FastModel> fastModel; //快速生成就诊卡
            public int rankListShowMode; //个人中心排行榜 0隐藏 1展示

            /**
             * Getters return the stored list reference itself, so changes a caller makes to it
             * show up in this object.
             */
            public List<Privilege> getPrivilege() {
                return privilege;
            }

            public List<FamilyDoctorGroup> getFamilyDoctorGroup() {
                return familyDoctorGroup;
            }

            public List<ActModel> getActivity() {
                return activity;
            }

            /**
             * Only activity and list have setters; the other fields are assigned directly.
             */
            public void setActivity(List<ActModel> activity) {
                this.activity = activity;
            }

            public List<ResVO.OrationCategory> getInformation() {
                return information;
            }

            public List<Information> getList() {
                return list;
            }

            public void setList(List<Information> list) {
                this.list = list;
            }

            public List<Adver> getAdver() {
                return adver;
            }

            public List<SpecialModel> getSpecialList() {
                return specialList;
            }

            public List<SpecialModel> getSpecialListBig() {
                return specialListBig;
            }

            public List<SpecialModel> getSpecialListSuperBig() {
                return specialListSuperBig;
            }

            public List<ModularSort> getModularSort() {
                return modularSort;
            }

            public static class FamilyDoctorGroup {
                public String chatName; //担负服务名称
                public String tip;  //担负服务提示
                /**
                 * Kept as a String, unlike the int unReadCount above, so it must be parsed before
                 * doing arithmetic.
                 */
                public String unReadMsgs;  //未读消息数
                public String headImg; //担负服务图片地址
                public String url; //担负服务简介Url
                public String serviceId; //客服的chatId
                public String lastMsgText; //家庭医生未咨询消息
            }

            public static class StaticModule {
                public String url;
                public String pic;
            }

            public static class ModularSort {
                public int type;
                /**
                 * Both type and showFlag are raw ints whose codes are not defined in this class.
                 */
                public int showFlag;
                public int orderNum; //展示顺序（以后台为准）
            }

            public static class LvbProp {
                public int showLvbHistory;
                /**
                 * A plain int count of minutes; the start and end times are strings whose format
                 * nothing here checks.
                 */
                public int previewMinutes;
                public String nextLvbStartTime;
                public String nextLvbEndTime;
            }

            /**
             * Holds one title detail per show mode, four slots in all; any slot may be null.
             */
            public static class SpecialTitles {
                public SpecialTitleDetail showMode1;
                public SpecialTitleDetail showMode2;
                public SpecialTitleDetail showMode3;
                public SpecialTitleDetail showMode4;

                public static class SpecialTitleDetail {
                    /**
                     * Each detail pairs an integer key with display text and a navigation url.
                     */
                    public int resKey;
                    public String resValue;
                    public String navUrl;
                }
            }
        }
    }

}
