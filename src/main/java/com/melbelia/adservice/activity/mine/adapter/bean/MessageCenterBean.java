package com.melbelia.adservice.activity.mine.adapter.bean;

//消息中心
public class MessageCenterBean {

}
