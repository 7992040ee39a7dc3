package com.melbelia.adservice.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.io.Serializable;

/**
 * A tab of a CommonTabLayout: its title and its two icons.
 */
public class CustomTabBean implements CustomTabEntity, Serializable {

    private String title;
    private int selectedIcon;
    private int unselectedIcon;

    public CustomTabBean(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
