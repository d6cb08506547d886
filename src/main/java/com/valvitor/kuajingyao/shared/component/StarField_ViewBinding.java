/*
 * Binds a StarField to a label, a star layout, a name text and five star image views. Each star
 * routes its clicks to changeValue with the tapped view. The same five stars are also collected,
 * in order, into the mStars list. unbind clears the three single-view fields and the list,
 * detaches the five listeners, and throws if it is called again.
 */
package com.valvitor.kuajingyao.shared.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.kuajingyao.R;

public class StarField_ViewBinding<T extends StarField> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields holds one star view, from star0Iv to star4Iv, only so that unbind
   * can detach its listener.
   */
  private View view2131821360;

  private View view2131821361;

  private View view2131821362;

  private View view2131821363;

  private View view2131821364;

  @UiThread
  public StarField_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLabelTv = Utils.findRequiredViewAsType(source, R.id.labelTv, "field 'mLabelTv'", TextView.class);
    target.mStarLayout = Utils.findRequiredViewAsType(source, R.id.starLayout, "field 'mStarLayout'", LinearLayout.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'mNameTv'", TextView.class);
    // Only the method is bound here, so the star is looked up without a type. Its ImageView type
    // is checked later, when mStars is built.
    view = Utils.findRequiredView(source, R.id.star0Iv, "method 'changeValue'");
    view2131821360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so one changeValue handler serves all five stars and receives
        // the star that was clicked.
        target.changeValue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star1Iv, "method 'changeValue'");
    view2131821361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeValue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star2Iv, "method 'changeValue'");
    view2131821362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeValue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star3Iv, "method 'changeValue'");
    view2131821363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeValue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star4Iv, "method 'changeValue'");
    view2131821364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeValue(p0);
      }
    });
    // Looks the five star ids up a second time, now requiring ImageView. The list follows star0Iv
    // to star4Iv, so index 0 is the first star and index 4 the fifth.
    target.mStars = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.star0Iv, "field 'mStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.star1Iv, "field 'mStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.star2Iv, "field 'mStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.star3Iv, "field 'mStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.star4Iv, "field 'mStars'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLabelTv = null;
    target.mStarLayout = null;
    target.mNameTv = null;
    // Only the list reference is dropped here; the stars' listeners are cleared separately below.
    target.mStars = null;

    // Detaching each star's listener drops the reference that the listener holds to the target.
    view2131821360.setOnClickListener(null);
    view2131821360 = null;
    view2131821361.setOnClickListener(null);
    view2131821361 = null;
    view2131821362.setOnClickListener(null);
    view2131821362 = null;
    view2131821363.setOnClickListener(null);
    view2131821363 = null;
    view2131821364.setOnClickListener(null);
    view2131821364 = null;

    this.target = null;
  }
}
