/*
 * Fills JoinGroupAvatarView's avatar, tag and placeholder fields from source in the constructor
 * and clears them in unbind. It attaches no click handlers, so target is the only state it holds.
 * Calling unbind twice throws, since the first call sets target to null.
 */
package com.valvitor.kuajingyao.module.groupBuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.R;

public class JoinGroupAvatarView_ViewBinding<T extends JoinGroupAvatarView> implements Unbinder {
  protected T target;

  @UiThread
  public JoinGroupAvatarView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup raises an error quoting the field description if the id is missing from source
    // or the view has a different type.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", SimpleDraweeView.class);
    target.mIvTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'mIvTag'", ImageView.class);
    target.mIvAvatarNoData = Utils.findRequiredViewAsType(source, R.id.ivAvatarNoData, "field 'mIvAvatarNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAvatar = null;
    target.mIvTag = null;
    target.mIvAvatarNoData = null;

    this.target = null;
  }
}
