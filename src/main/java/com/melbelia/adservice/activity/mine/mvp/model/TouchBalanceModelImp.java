/*
 * An empty model whose getInstance builds a new object on every call.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class TouchBalanceModelImp  implements TouchBalanceModelInter {
    public static TouchBalanceModelImp getInstance() {
        return new TouchBalanceModelImp();
    }
}
