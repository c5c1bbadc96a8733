/*
 * Describes a health consultation response. Its data object carries counters, mode flags, time
 * bounds and ids, plus a list of service entries and a list of consult messages. A consult message
 * can hold a relation object, a list of relation items, or neither, and classType says which one
 * applies. Every nested class here is a non-static inner class, so creating one directly needs an
 * instance of its enclosing class. Only isSendFail has an explicit initial value; every other
 * field keeps its Java default until assigned.
 */
package com.sydevex.baseframework.model.im;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;

import java.io.Serializable;
import java.util.ArrayList;

public class HealthConsultRspModel extends BaseResponseWrapModel {
	/**
	 * Null until assigned, as are the services and consult lists inside it; check each before use.
	 */
	public HealthConsultRspData data;
	public class HealthConsultRspData {
		public int unConsult;
		public int unService;
		public int openMode;//0:定时刷新，1：推送通知
		public int usable;// 1:健康顾问sdk可用，0:不可用
		public long minTime;
		public long maxTime;
		/**
		 * Per its own comment, state is only meaningful when groupType is 3, so read groupType
		 * first.
		 */
		public int state;//groupType为3时此字段有意义，1表示有可咨询服务人员，没在服务时间内才是0
		public int consultId;
		public int serviceId;
		public int recordId;
		public int createrType;
		public String groupName;
		public int groupType;
		public int itemId;
		public int evaluateRank;
		
		/**
		 * Neither list is created here, so a response without entries can leave either one null
		 * rather than empty.
		 */
		public ArrayList<Services> services;
		public ArrayList<Consult> consult;
		
		public class Consult implements Serializable {
			public int evaluationState;
			public String content;
			public int consultId;
			public String imgUrl;
			public int replyId;
			public String title;
			public int score;
			public String createUser;
			public String createTime;
			public long createTimeLong;
			public String createUserPic;
			public int createUserType;
			public int serviceState;
			public String voiceUrl;
			public int withdrawFlag;//是否可以撤回，0是可以，1是不可以
			public int withdrawEditFlag;//是否可以重新编辑，0是不可以，1是可以
			public String clickLink;
			public String clientKey;
			/**
			 * Defaults to false and is the only field in this class given an initial value.
			 */
			public boolean isSendFail = false;

			/**
			 * Meaningful when classType is 2; classType 1 pairs with relationArray, and 0 uses
			 * neither.
			 */
			public RelationObject relationObject;// 专病咨询的绑定项
			
			public ArrayList<RelationArray> relationArray;// 卖药助手的绑定项
			
			public class RelationArray implements Serializable {
				public String name;// 商品名称
				public String spec;// 规格
				public String clickUrl;// 可点击的url
				public String number;// 商品ID
				public String relationId;// 商品ID

			}
			
			public class RelationObject implements Serializable {
				public String clickUrl;// 可点击的url
				public String desc;// 首诊费用
				public String picUrl;// 图片地址
				public String price;// 服务价格
				public String relationId;// 专病ID
				public String title;// 专病名称
			}
			
			/**
			 * Decides which relation field to read. For example, with classType 1 read
			 * relationArray and ignore relationObject.
			 */
			public int classType;// 0是普通聊天，1是卖药绑定，2是专病绑定

		}
		
		public class Services implements Serializable {
			public int isMy;//1我的随访执行者
			public String desc;
			public String icon;
			public String title;
			public String type;
			public String detailUrl;
			public String applyUrl;// 挂号的url

		}
	}
}
