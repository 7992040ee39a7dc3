/*
 * Empty bean class with no fields or methods; it holds no data.
 */
package com.melbelia.adservice.activity.home.adapter.bean;

public class EventNotifyBean {
}
