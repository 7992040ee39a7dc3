/*
 * Provides a settings model typed as a member manage model; getInstance returns a new instance on
 * each call.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class SettingModelImp implements MemberManageModelInter {

    public static SettingModelImp getInstance() {
        return new SettingModelImp();
    }
}
