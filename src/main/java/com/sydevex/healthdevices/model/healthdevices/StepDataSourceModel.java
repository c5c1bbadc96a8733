/*
 * Builds the list of step-count data sources shown to the user. The request wrapper sends the
 * "StepDataSource" command with no data. getData(Context) rewrites each returned item's display
 * name and message by company code, fills some flags from the app's wear config and Bluetooth
 * state, and records the active source in the shared user cache. It may drop one code for inner
 * apps. When the phone-step code is absent, it prepends a local entry whose state depends on the
 * device's step sensor. Each call changes the stored items and the global cache again.
 */
package com.sydevex.healthdevices.model.healthdevices;

import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.PedometerUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdevices.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 步数数据源
 *
 */
public class StepDataSourceModel extends BaseModel{
	
	public StepDataSourceModel(BaseViewModel viewModel)
	{
		super(viewModel);
		setRequestWrapModel(new StepDataSourceResModel());
		setResponseWrapModel(new StepDataSourceRspModel());
	}
	
	public static class StepDataSourceResModel extends BaseRequestWrapModel
	{
		StepDataSourceResModel()
		{
			setCmd("StepDataSource");
		}
	}
	
	public static class StepDataSourceRspModel extends BaseResponseWrapModel
	{
		private ArrayList<StepDataSourceItem> data;

		public ArrayList<StepDataSourceItem> getData(Context context) {
			ArrayList<StepDataSourceItem> newList = new ArrayList<>();
			// A null reply becomes an empty list, so with no data the result holds only the local
			// phone-step entry, or nothing at all for the app matched below.
			if (null == data) {
				data = new ArrayList<>();
			}
			// Set when the reply already contains the phone-step code, so the local entry is not
			// added a second time.
			boolean hasYunDong = false;
			for (StepDataSourceItem item : data) {
				if ("LEXIN".equals(item.companyCode)) {
					item.deviceName = "乐心手环系列入口";
					item.deviceMsg = "每日手动同步数据至乐心app";
				}
				if ("huaweiCloud".equals(item.companyCode)) {
					item.deviceName = "华为运动健康服务";
					item.deviceMsg = "每日手动同步数据至华为运动健康app";
					// For any app whose name differs from the checked literal, the message is
					// blanked to a single space rather than an empty string.
					if(!"e鹭健康".equals(ArchitectureApplication.getAppName())){
						item.deviceMsg=" ";
					}
				}

				if ("weixin".equals(item.companyCode)) {
					item.deviceName = "微信运动";
					item.deviceMsg = "每日手动同步示例运动小程序";
					// The cached bind flag is true only when both isDeviceBind and isDataSource
					// equal 1.
					ArchitectureApplication.mUserCache.getOtherUserInfo().setBindWeiXin(item.isDeviceBind == 1 && item.isDataSource == 1);
				}
				if ("vellator".equals(item.companyCode)) {
					item.deviceName = "手机计步";
					item.deviceMsg = "每日凌晨同步计步步数";
					hasYunDong = true;
				}
				if ("huaweiVpn".equals(item.companyCode)) {
					item.deviceName = ArchitectureApplication.getContext().getString(R.string.hw_wear);
					item.deviceMsg = ArchitectureApplication.getContext().getString(R.string.vpn_support_device);
					// The reply's value is overwritten. The item gets 1 only when the wear config
					// reports a connected device in state 2 and Bluetooth is on, and 9 otherwise;
					// for example, connected in state 2 with Bluetooth off gives 9.
					item.isDataSource = ArchitectureApplication.mHwWearConfig.isDeviceConnect && ArchitectureApplication.mHwWearConfig.state == 2
							&& UtilTool.isOpenBluetooth() ? 1 : 9;
					// Gets 1 whenever the wear config holds a non-empty device name, connected or
					// not.
					item.isDeviceBind = !TextUtils.isEmpty(ArchitectureApplication.mHwWearConfig.deviceName) ? 1 : 9;
				}
				if ("hwIndustry".equals(item.companyCode)) {
					item.deviceName = ArchitectureApplication.getContext().getString(R.string.hw_industry);
					item.deviceMsg = ArchitectureApplication.getContext().getString(R.string.industry_support_device);
					item.isDataSource = ArchitectureApplication.mHwWearConfig.isDeviceConnect && ArchitectureApplication.mHwWearConfig.state == 2
							&& UtilTool.isOpenBluetooth() ? 1 : 9;
					item.isDeviceBind = !TextUtils.isEmpty(ArchitectureApplication.mHwWearConfig.deviceName) ? 1 : 9;
				}

				// Runs on every item in order, so when several items have 1, the last one wins;
				// the local entry added below may overwrite it again.
				if (1 == item.isDataSource) {
					ArchitectureApplication.mUserCache.getOtherUserInfo()
							.setDataSourceName(item.companyCode);
				}
				// The cache write above has already happened for this item, so an inner app can
				// record it as the source while leaving it out of the list.
				if (ArchitectureApplication.mAppConfig.innerApp &&"weixin".equals(item.companyCode)) {
					continue;
				}
				newList.add(item);
			}
			boolean isEHigh = "e鹭健康".equals(ArchitectureApplication.getAppName());
			// The phone-step entry is added only when the server left out "vellator" and the app is
			// not the excluded one.
			if (isEHigh || hasYunDong) {
				return newList;
			}
			StepDataSourceItem item = new StepDataSourceItem();
			item.deviceName = "手机计步";
			item.deviceMsg = "每日凌晨同步计步步数";
			item.companyCode = "vellator";
			item.isDeviceBind = 1;
			// Without a step sensor, the entry is still listed but gets 9 and leaves the cache
			// alone; with a sensor, it becomes the source and overwrites any name the loop stored.
			if (!PedometerUtil.isKitkatWithStepSensor(context)) {
				item.isDataSource = 9;
			} else {
				item.isDataSource = 1;
				ArchitectureApplication.mUserCache.getOtherUserInfo()
						.setDataSourceName(item.companyCode);
			}
			// Inserted at index 0, so the local phone-step entry comes first in the list.
			newList.add(0, item);
			return newList;
		}

		public void setData(ArrayList<StepDataSourceItem> data) {
			this.data = data;
		}

		/**
		 * Public fields with no accessors; getData writes them directly, so items from the reply
		 * are changed in place.
		 */
		public static class StepDataSourceItem implements Serializable{

			public String sn;

			public String companyCode;

			public String deviceLogo;

			public String deviceName;

			public String deviceMsg;

			public String params1;

			public int isDeviceBind;

			public int isDataSource;

			public String specificDeviceName;
		}
	}
}
