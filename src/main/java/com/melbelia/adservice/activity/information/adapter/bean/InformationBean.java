/*
 * Declares no fields or methods and holds no article data.
 */
package com.melbelia.adservice.activity.information.adapter.bean;

public class InformationBean {
}
