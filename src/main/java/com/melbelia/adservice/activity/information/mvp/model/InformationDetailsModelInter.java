/*
 * Package-private interface that adds nothing to BaseModelInter for the article details model.
 */
package com.melbelia.adservice.activity.information.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface InformationDetailsModelInter extends BaseModelInter {
}
