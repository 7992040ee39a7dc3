package com.norsarix.simgalibrary.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理已打开的Activity（由 MBaseActivity 加入和移除）
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager get() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭除目标类以外的所有Activity
     */
    public void finishActivitiesWithoutTarget(Class<?> target) {
        finishAllActivityExceptParamActivity(target);
    }

    public void finishAllActivityExceptParamActivity(Class<?>... kept) {
        for (Activity activity : new ArrayList<>(activities)) {
            boolean keep = false;
            for (Class<?> clazz : kept) {
                keep |= activity.getClass() == clazz;
            }
            if (!keep) {
                activity.finish();
            }
        }
    }
}
