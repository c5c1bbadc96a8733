/*
 * Records an imaging report in Realm, keyed by its report id, with whether it is out and how many
 * pictures it has.
 */
package com.sydevex.baseframework.common.database.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 影像报告
 */
public class ImageReportRealmModel extends RealmObject implements IRealmObjectCompare,
		com_sydevex_baseframework_common_database_realm_ImageReportRealmModelRealmProxyInterface {

	@PrimaryKey
	private long reportid;

	private long status; //0->报告未出，1->报告已出
	/**
	 * Plain long count; nothing here ties it to the number of PictureRealmModel rows with this
	 * report id.
	 */
	private long picNum; //报告图片数

	public ImageReportRealmModel() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Two reports match when their report ids are equal; any other type gives false.
	 */
	@Override
	public boolean equalObj(Object obj) {
		if(obj instanceof ImageReportRealmModel){
			ImageReportRealmModel data = (ImageReportRealmModel) obj;
            return this.getReportId() == data.getReportId();
		}

		return false;
	}

	public long getStatus() {
		return realmGet$status();
	}

	public void setStatus(long status) {
		realmSet$status(status);
	}

	/**
	 * The public name is getReportId, but the Realm field and its accessors are spelled reportid,
	 * and that is the name queries on the field use.
	 */
	public long getReportId() {
		return realmGet$reportid();
	}

	public void setReportId(long reportId) {
		realmSet$reportid(reportId);
	}

	public long getPicNum() {
		return realmGet$picNum();
	}

	public void setPicNum(long picNum) {
		realmSet$picNum(picNum);
	}

	@Override
	public long realmGet$picNum() {
		return picNum;
	}

	@Override
	public long realmGet$reportid() {
		return reportid;
	}

	@Override
	public long realmGet$status() {
		return status;
	}

	@Override
	public void realmSet$picNum(long picNum) {
		this.picNum = picNum;
	}

	@Override
	public void realmSet$reportid(long reportid) {
		this.reportid = reportid;
	}

	@Override
	public void realmSet$status(long status) {
		this.status = status;
	}
}
