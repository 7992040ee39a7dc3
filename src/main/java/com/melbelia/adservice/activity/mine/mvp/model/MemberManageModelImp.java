/*
 * Provides the member manage model; getInstance builds a fresh instance on every call.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class MemberManageModelImp implements MemberManageModelInter {

    public static MemberManageModelImp getInstance() {
        return new MemberManageModelImp();
    }
}
