/*
 * Holds a user's profile as a serializable bean with private fields and plain accessors, plus one
 * public field, qualificationLevel. Only setHeight does more than assign: it also passes this
 * instance to ArchitectureApplication.mUserCache.setUser. So changing height on any User makes
 * that instance the cached user, while no other setter touches the cache. The fields
 * cardtype/cardType and cardid/cardId are distinct, each with its own accessors, so setting one
 * leaves the other unchanged.
 */
package com.sydevex.baseframework.model.login;

import com.sydevex.baseframework.common.ArchitectureApplication;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding or
 * removing fields can stop previously serialized instances from deserializing.
 */
public class User implements Serializable {
	/**
	 * 职业资格
	 */
	public String qualificationLevel;

	/**
	 * 用户id
	 */
	private String userid;
	/**
	 * vip
	 */
	private int isvip;

	private String regTime;
	/**
	 * 积分
	 */
	private int points;
	/**
	 * 头像
	 */
	private String head;
	/**
	 * 昵称
	 */
	private String nickname;
	/**
	 * 姓名
	 */
	private String name;
	/**
	 * 性别
	 */
	private int sex;
	/**
	 * 生日
	 */
	private String birth;
	/**
	 * 手机号码
	 */
	private String mobile;
	/**
	 * 健康分数
	 */
	private int healthScore;
	/**
	 * Two separate strings; nothing in this class derives one from the other.
	 */
	private String personId;
	private String personEncId;
	/**
	 * 证件类型
	 */
	private int cardtype;
	/**
	 * 证件编号
	 */
	private String cardid;
	private String loginname;
	private String corpname;
	/**
	 * 是否完成问卷
	 */
	private int isQues;
	/**
	 * 是否设置支付密码 1 是 0否
	 */
	private int isSet;
	private String serviceId;
	/**
	 * 是否认证
	 */
	private int isauth;
	/**
	 * 邮箱
	 */
	private String email;
	/**
	 * 员工号
	 */
	private String empno;
	/**
	 * 0：读取失败
	 * 1：问题1
	 * 2：正确
	 * 3：稍后完成
	 */
	private int issurveyed;

	/**
	 * 0:非vip用户
	 * 1:vip用户
	 */
	private int vipFlag;

	private String entName;

	/**
	 * 普通会员 state=0
	 * 企业用户 state=1
	 */
	private int state;

	/**
	 * Weight is a float and height an int, and UserInfo declares them with the same types, so
	 * values copy across without conversion.
	 */
	private float weight;

	private int height;

	/**
	 * 用户此次登陆的安全等级
	 * 0：普通的登陆，无需验证安全码
	 * 1：登陆时需要验证安全码
	 */
	private int safeFlag;

	/**
	 * 手机是否绑定
	 * 0：未绑定
	 * 1：已经绑定
	 */
	private int phyFlag;

	/**
	 * 证件类型
	 * 1：身份证
	 * 2：护照
	 */
	private int cardType;

	/**
	 * 证件号码
	 */
	private String cardId;

	/**
	 * Plain stored values with no code linking them to mobile or name.
	 */
	private String oldMobile;

	/**
	 * Exposed as getIdNo/setIdNo, so searches by the field name idno won't find the accessors.
	 */
	private String idno;

	/**
	 * 此用户原来姓名
	 */

	private String oldUserName;


	/**
	 * Leaves every field at its Java default: strings null, ints 0, weight 0.0f.
	 */
	public User() {
		super();
	}

	public String getQualificationLevel() {
		return qualificationLevel;
	}

	/**
	 * This setter only assigns, so writing the public field directly has the same effect.
	 */
	public void setQualificationLevel(String qualificationLevel) {
		this.qualificationLevel = qualificationLevel;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getEntName() {
		return entName;
	}

	public void setEntName(String entName) {
		this.entName = entName;
	}

	public int getSafeFlag() {
		return safeFlag;
	}

	public void setSafeFlag(int safeFlag) {
		this.safeFlag = safeFlag;
	}

	public float getWeight() {
		return weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

	public int getPhyFlag() {
		return phyFlag;
	}

	public void setPhyFlag(int phyFlag) {
		this.phyFlag = phyFlag;
	}

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public int getIsSet() {
		return isSet;
	}

	public void setIsSet(int isSet) {
		this.isSet = isSet;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getBirth() {
		return birth;
	}

	public void setBirth(String birth) {
		this.birth = birth;
	}

	public int getHealthScore() {
		return healthScore;
	}

	public void setHealthScore(int healthScore) {
		this.healthScore = healthScore;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public int getIsvip() {
		return isvip;
	}

	public void setIsvip(int isvip) {
		this.isvip = isvip;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public String getRegTime() {
		return regTime;
	}

	public void setRegTime(String regTime) {
		this.regTime = regTime;
	}

	public int getIssurveyed() {
		return issurveyed;
	}

	public void setIssurveyed(int issurveyed) {
		this.issurveyed = issurveyed;
	}

	public String getCardid() {
		return cardid;
	}

	public void setCardid(String cardid) {
		this.cardid = cardid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getPersonEncId() {
		return personEncId;
	}

	public void setPersonEncId(String personEncId) {
		this.personEncId = personEncId;
	}

	public int getCardtype() {
		return cardtype;
	}

	public void setCardtype(int cardtype) {
		this.cardtype = cardtype;
	}

	public String getCorpname() {
		return corpname;
	}

	public void setCorpname(String corpname) {
		this.corpname = corpname;
	}

	public int getIsQues() {
		return isQues;
	}

	public void setIsQues(int isQues) {
		this.isQues = isQues;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public int getIsauth() {
		return isauth;
	}

	public void setIsauth(int isauth) {
		this.isauth = isauth;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * Wraps the field empno; UserInfo names the same value empNo.
	 */
	public String getEmpNo() {
		return empno;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmpNo(String empno) {
		this.empno = empno;
	}

	public int getVipFlag() {
		return vipFlag;
	}

	public void setVipFlag(int vipFlag) {
		this.vipFlag = vipFlag;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Setters called before this one have already changed the object by the time it reaches the
	 * cache, while later setters notify nothing. When copying from a response, calling setHeight
	 * on a temporary User replaces the cached user with that temporary instance.
	 */
	public void setHeight(int height) {
		this.height = height;
		// Dereferences the static mUserCache, so this throws a NullPointerException if the cache
		// hasn't been created.
		ArchitectureApplication.mUserCache.setUser(this);
	}

	/**
	 * Separate from cardtype and its accessors, so callers must pick the pair they mean.
	 */
	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getOldMobile() {
		return oldMobile;
	}

	public void setOldMobile(String oldMobile) {
		this.oldMobile = oldMobile;
	}

	public String getIdNo() {
		return idno;
	}

	public void setIdNo(String idno) {
		this.idno = idno;
	}

	public String getOldUserName() {
		return oldUserName;
	}

	public void setOldUserName(String oldUserName) {
		this.oldUserName = oldUserName;
	}
}
