/*
 * Connects NewMemberActivityB's ten annotated view fields and both click handlers. The constructor
 * finds each id under the source view, checks its type and assigns it. It then installs debouncing
 * click listeners on the bind button and on the et_share view. The two views that got listeners
 * are kept so unbind can detach them; unbind nulls every field and can succeed only once.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.utils.CircleImageView;
import com.norsarix.simgalibrary.widget.BGButton;

public class NewMemberActivityB_ViewBinding implements Unbinder {
  private NewMemberActivityB target;

  private View btnNewMemberBindView;

  private View etShareView;

  @UiThread
  public NewMemberActivityB_ViewBinding(NewMemberActivityB target) {
    // Searches the whole window decor view, so the content layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMemberActivityB_ViewBinding(final NewMemberActivityB target, View source) {
    this.target = target;

    View view;
    target.tvNewMemberPhoto = Utils.findRequiredViewAsType(source, R.id.tv_new_member_photo, "field 'tvNewMemberPhoto'", CircleImageView.class);
    target.tvNewNickName = Utils.findRequiredViewAsType(source, R.id.tv_new_nick_name, "field 'tvNewNickName'", TextView.class);
    target.tvNewMemberSex = Utils.findRequiredViewAsType(source, R.id.tv_new_member_sex, "field 'tvNewMemberSex'", TextView.class);
    target.tvNewMemberBir = Utils.findRequiredViewAsType(source, R.id.tv_new_member_bir, "field 'tvNewMemberBir'", TextView.class);
    target.tvNewMemberArea = Utils.findRequiredViewAsType(source, R.id.tv_new_member_area, "field 'tvNewMemberArea'", TextView.class);
    target.tvNewMemberFaceState = Utils.findRequiredViewAsType(source, R.id.tv_new_member_face_state, "field 'tvNewMemberFaceState'", TextView.class);
    target.etNewMemberRelation = Utils.findRequiredViewAsType(source, R.id.et_new_member_relation, "field 'etNewMemberRelation'", EditText.class);
    target.etNewMemberName = Utils.findRequiredViewAsType(source, R.id.et_new_member_name, "field 'etNewMemberName'", EditText.class);
    // A single lookup serves both the btnNewMemberBind field and its listener, which is why the
    // message names both.
    view = Utils.findRequiredView(source, R.id.btn_new_member_bind, "field 'btnNewMemberBind' and method 'onViewClicked'");
    target.btnNewMemberBind = Utils.castView(view, R.id.btn_new_member_bind, "field 'btnNewMemberBind'", BGButton.class);
    btnNewMemberBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, which is the bind action.
        target.onViewClicked();
      }
    });
    target.tvShareV = Utils.findRequiredViewAsType(source, R.id.et_share_v, "field 'tvShareV'", TextView.class);
    // et_share is only clickable and has no field; the label beside it, et_share_v, is bound as
    // tvShareV.
    view = Utils.findRequiredView(source, R.id.et_share, "method 'onViewClicked'");
    etShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the overload can switch on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMemberActivityB target = this.target;
    // Clearing target first makes a second call fail here rather than reach views that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewMemberPhoto = null;
    target.tvNewNickName = null;
    target.tvNewMemberSex = null;
    target.tvNewMemberBir = null;
    target.tvNewMemberArea = null;
    target.tvNewMemberFaceState = null;
    target.etNewMemberRelation = null;
    target.etNewMemberName = null;
    target.btnNewMemberBind = null;
    target.tvShareV = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null at this point.
    btnNewMemberBindView.setOnClickListener(null);
    btnNewMemberBindView = null;
    etShareView.setOnClickListener(null);
    etShareView = null;
  }
}
