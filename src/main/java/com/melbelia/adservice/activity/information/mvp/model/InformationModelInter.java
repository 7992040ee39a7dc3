/*
 * Public interface that adds nothing to BaseModelInter for the article list model.
 */
package com.melbelia.adservice.activity.information.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public interface InformationModelInter extends BaseModelInter {
}
