/*
 * Keeps one picture as a Realm row keyed by a long id, with its file name, URI, order, type, size
 * and the report it belongs to. New objects get their id through checkPrimaryKey from this class's
 * own string key generator. equalObj groups pictures by reportId rather than by id.
 */
package com.sydevex.baseframework.common.database.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.concurrent.atomic.AtomicLong;

/**
 * @category 处理图文混排中“图”的类
 */

public class PictureRealmModel extends RealmObject implements IRealmObjectCompare,
		com_sydevex_baseframework_common_database_realm_PictureRealmModelRealmProxyInterface {

	/**
	 * Own counter and class-load timestamp, used only by generateRamdomKey below.
	 */
	private static AtomicLong primaryKeyValue = new AtomicLong(0);

	private static long sysTime = System.currentTimeMillis();
	
	/**
	 * Returns the key as a String of digits, timestamp first and then counter: 1234 and 3 give
	 * "12343". checkPrimaryKey parses it into the long id.
	 */
	public static String generateRamdomKey() {
		return "" + sysTime + primaryKeyValue.incrementAndGet();
	}

	/**
	 * Reads realmGet$id directly and replaces only the default 0; if the joined digits exceed long
	 * range, Long.parseLong throws NumberFormatException.
	 */
	public void checkPrimaryKey() {
		if (0 == realmGet$id()) {
			setId(Long.parseLong(generateRamdomKey()));
		}
	}

	/**
	 * Gson reads and writes this field under the JSON key fileName, while Realm and the accessors
	 * still call it name.
	 */
	@SerializedName(value = "fileName")
	private String name;

	private String imageUri;

	@PrimaryKey
	private long id;

	/**
	 * 顺序
	 */
	private long ordernum;

	private long type;//图片所属类型，0=影像报告图片，其它自行扩展

	private long fileType;

	private long fileSize;

	private long reportId;

	public PictureRealmModel() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Compares reportId, not the primary key, so every picture of one report matches every other:
	 * two pictures with ids 5 and 6 and reportId 9 give true.
	 */
	@Override
	public boolean equalObj(Object obj) {
		if (obj instanceof PictureRealmModel) {
			return this.getReportId() == ((PictureRealmModel) obj).getReportId();
		}
		return false;
	}

	public long getId() {
		return realmGet$id();
	}

	public void setId(long id) {
		realmSet$id(id);
	}

	public long getOrdernum() {
		return realmGet$ordernum();
	}

	/**
	 * The parameter is named index, but the method sets ordernum.
	 */
	public void setOrdernum(long index) {
		realmSet$ordernum(index);
	}

	public long getFileType() {
		return realmGet$fileType();
	}

	public void setFileType(long fileType) {
		realmSet$fileType(fileType);
	}

	public long getFileSize() {
		return realmGet$fileSize();
	}

	public void setFileSize(long fileSize) {
		realmSet$fileSize(fileSize);
	}

	public String getName() {
		return realmGet$name();
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	public long getReportId() {
		return realmGet$reportId();
	}

	public void setReportId(long reportId) {
		realmSet$reportId(reportId);
	}

	public String getImageUri() {
		return realmGet$imageUri();
	}

	public void setImageUri(String imageUri) {
		realmSet$imageUri(imageUri);
	}

	public long getType() {
		return realmGet$type();
	}

	public void setType(long type) {
		realmSet$type(type);
	}


	/**
	 * The realmGet$ and realmSet$ methods below implement the generated proxy interface; each one
	 * reads or writes its field, and a managed proxy overrides them.
	 */
	@Override
	public long realmGet$fileSize() {
		return fileSize;
	}

	@Override
	public long realmGet$fileType() {
		return fileType;
	}

	@Override
	public long realmGet$id() {
		return id;
	}

	@Override
	public String realmGet$imageUri() {
		return imageUri;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public long realmGet$ordernum() {
		return ordernum;
	}

	@Override
	public long realmGet$reportId() {
		return reportId;
	}

	@Override
	public long realmGet$type() {
		return type;
	}

	@Override
	public void realmSet$fileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	@Override
	public void realmSet$fileType(long fileType) {
		this.fileType = fileType;
	}

	@Override
	public void realmSet$id(long id) {
		this.id = id;
	}

	@Override
	public void realmSet$imageUri(String imageUri) {
		this.imageUri = imageUri;
	}

	@Override
	public void realmSet$name(String name) {
		this.name = name;
	}

	@Override
	public void realmSet$ordernum(long ordernum) {
		this.ordernum = ordernum;
	}

	@Override
	public void realmSet$reportId(long reportId) {
		this.reportId = reportId;
	}

	@Override
	public void realmSet$type(long type) {
		this.type = type;
	}
}
