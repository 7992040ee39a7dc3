/*
 * Binds the personal-info screen's views to fields of a PersonalInfoActivity and sends clicks on
 * its five row layouts to the activity's onViewClicked. The constructor looks up each view by id
 * under a source view and casts it to the field's type. For each row it also installs a debouncing
 * click listener and keeps the row in a private field. unbind must run once after binding: it
 * nulls the activity's fields, then detaches and drops each row listener, and a second call
 * throws.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.utils.CircleImageView;

/**
 * One instance serves one activity; target going null is the only record that the binding has been
 * cleared.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Row views are kept here only so unbind can remove the listeners set on them, because the
   * matching activity fields are nulled first.
   */
  private View rlPersonalPhotoClickView;

  private View rlPersonalNameClickView;

  private View rlPersonalSexClickView;

  private View rlPersonalBirClickView;

  private View rlPersonalRegionClickView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Using the window's decor view lets every id in the activity's content resolve, so this must
    // run after the content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field in its message, if the id is missing
    // under source, so a layout without any of these ids fails here instead of leaving a null
    // field.
    target.civPersonalPhoto = Utils.findRequiredViewAsType(source, R.id.civ_personal_photo, "field 'civPersonalPhoto'", CircleImageView.class);
    // The row is both a field and a click source, so it is looked up once, then cast and wired
    // from the same reference.
    view = Utils.findRequiredView(source, R.id.rl_personal_photo, "field 'rlPersonalPhoto' and method 'onViewClicked'");
    target.rlPersonalPhoto = Utils.castView(view, R.id.rl_personal_photo, "field 'rlPersonalPhoto'", RelativeLayout.class);
    rlPersonalPhotoClickView = view;
    // All five rows forward to the same onViewClicked, so the activity must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'tvPersonalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_personal_name, "field 'rlPersonalName' and method 'onViewClicked'");
    target.rlPersonalName = Utils.castView(view, R.id.rl_personal_name, "field 'rlPersonalName'", RelativeLayout.class);
    rlPersonalNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonalSex = Utils.findRequiredViewAsType(source, R.id.tv_personal_sex, "field 'tvPersonalSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_personal_sex, "field 'rlPersonalSex' and method 'onViewClicked'");
    target.rlPersonalSex = Utils.castView(view, R.id.rl_personal_sex, "field 'rlPersonalSex'", RelativeLayout.class);
    rlPersonalSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonalBir = Utils.findRequiredViewAsType(source, R.id.tv_personal_bir, "field 'tvPersonalBir'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_personal_bir, "field 'rlPersonalBir' and method 'onViewClicked'");
    target.rlPersonalBir = Utils.castView(view, R.id.rl_personal_bir, "field 'rlPersonalBir'", RelativeLayout.class);
    rlPersonalBirClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonalRegion = Utils.findRequiredViewAsType(source, R.id.tv_personal_region, "field 'tvPersonalRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_personal_region, "field 'rlPersonalRegion' and method 'onViewClicked'");
    target.rlPersonalRegion = Utils.castView(view, R.id.rl_personal_region, "field 'rlPersonalRegion'", RelativeLayout.class);
    rlPersonalRegionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civPersonalPhoto = null;
    target.rlPersonalPhoto = null;
    target.tvPersonalName = null;
    target.rlPersonalName = null;
    target.tvPersonalSex = null;
    target.rlPersonalSex = null;
    target.tvPersonalBir = null;
    target.rlPersonalBir = null;
    target.tvPersonalRegion = null;
    target.rlPersonalRegion = null;

    // Listeners are removed through the kept row references, which still hold the views after the
    // activity fields above were nulled.
    rlPersonalPhotoClickView.setOnClickListener(null);
    rlPersonalPhotoClickView = null;
    rlPersonalNameClickView.setOnClickListener(null);
    rlPersonalNameClickView = null;
    rlPersonalSexClickView.setOnClickListener(null);
    rlPersonalSexClickView = null;
    rlPersonalBirClickView.setOnClickListener(null);
    rlPersonalBirClickView = null;
    rlPersonalRegionClickView.setOnClickListener(null);
    rlPersonalRegionClickView = null;
  }
}
