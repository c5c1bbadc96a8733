/*
 * Plain data holder describing a right-side navigation button: label, image URL, action, type,
 * target web URL and a disposable flag. Each of the six fields has a getter and setter, and
 * toString prints all six with the image URL and label first.
 */
package com.sydevex.baseframework.common.webview;

public class NavRightBtnEntity {

	private boolean disposable;
	private String action;
	private String type;
	private String webUrl;
	private String navImageUrl;
	private String navLabel;

	public boolean isDisposable() {
		return disposable;
	}

	public void setDisposable(boolean disposable) {
		this.disposable = disposable;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getWebUrl() {
		return webUrl;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}

	public String getNavImageUrl() {
		return navImageUrl;
	}

	public void setNavImageUrl(String navImageUrl) {
		this.navImageUrl = navImageUrl;
	}

	public String getNavLabel() {
		return navLabel;
	}

	public void setNavLabel(String navLabel) {
		this.navLabel = navLabel;
	}


	@Override
	public String toString() {
		return "NavRightBtnEntity{" +
				"navImageUrl='" + navImageUrl + '\'' +
				", navLabel='" + navLabel + '\'' +
				", disposable=" + disposable +
				", action='" + action + '\'' +
				", type='" + type + '\'' +
				", webUrl='" + webUrl + '\'' +
				'}';
	}
}
