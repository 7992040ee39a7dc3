/*
 * Provides a settings model directly as a base model type, with no members.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public class SettingModelIml implements BaseModelInter {
}
