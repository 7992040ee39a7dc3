/*
 * Serializable holder for one community's name and id plus its list of UnDoorInfo entries. The
 * getters return the stored fields and the setters replace them, with no checks and no copying.
 */
package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;
import java.util.List;

public class UnlockCommInfo implements Serializable{

	private String communityName;
	private String communityId;
	private List<UnDoorInfo> doorlist;
	
	public String getCommunityName() {
		return communityName;
	}
	
	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public List<UnDoorInfo> getDoorlist() {
		return doorlist;
	}
	public void setDoorlist(List<UnDoorInfo> doorlist) {
		this.doorlist = doorlist;
	}
	public String getCommunityId() {
		return communityId;
	}
	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}
}
