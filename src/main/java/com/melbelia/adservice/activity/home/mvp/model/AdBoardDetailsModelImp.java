/*
 * Empty model class; it adds no members to its interface.
 */
package com.melbelia.adservice.activity.home.mvp.model;

public class AdBoardDetailsModelImp implements AdBoardDetailsModelInter {
}
