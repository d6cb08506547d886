/*
 * Binds the views of an upgrade-progress screen into the fields of an UpgradeProgressActivity, and
 * later releases them through ButterKnife's Unbinder contract. The constructor looks up each view
 * by id in the given source view and assigns it directly to a field on the target, so those fields
 * cannot be private. unbind must run only once after construction: it clears every field it
 * assigned, then drops the target, so a second call fails.
 */
package com.valvitor.kuajingyao.module.upgrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvitor.kuajingyao.R;

public class UpgradeProgressActivity_ViewBinding<T extends UpgradeProgressActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is the state the
   * double-unbind check tests.
   */
  protected T target;

  @UiThread
  public UpgradeProgressActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted string only names the field in that error message.
    target.mTotalRetailTv = Utils.findRequiredViewAsType(source, R.id.totalRetailTv, "field 'mTotalRetailTv'", TextView.class);
    target.mFirstLevelTv = Utils.findRequiredViewAsType(source, R.id.firstLevelTv, "field 'mFirstLevelTv'", TextView.class);
    target.mSecondLevelTv = Utils.findRequiredViewAsType(source, R.id.secondLevelTv, "field 'mSecondLevelTv'", TextView.class);
    target.mThirdLevelTv = Utils.findRequiredViewAsType(source, R.id.thirdLevelTv, "field 'mThirdLevelTv'", TextView.class);
    target.mIndicatorIv = Utils.findRequiredViewAsType(source, R.id.indicatorIv, "field 'mIndicatorIv'", ImageView.class);
    target.mMemberNameTv = Utils.findRequiredViewAsType(source, R.id.memberNameTv, "field 'mMemberNameTv'", TextView.class);
    target.mMyRetailTv = Utils.findRequiredViewAsType(source, R.id.myRetailTv, "field 'mMyRetailTv'", TextView.class);
    target.mTeamRetailTv = Utils.findRequiredViewAsType(source, R.id.teamRetailTv, "field 'mTeamRetailTv'", TextView.class);
    target.mProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'mProgressBarLayout'", FrameLayout.class);
    target.mProgressBarIv = Utils.findRequiredViewAsType(source, R.id.progressBarIv, "field 'mProgressBarIv'", ImageView.class);
    target.mLevelContainer = Utils.findRequiredViewAsType(source, R.id.levelContainer, "field 'mLevelContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the views, and the view tree behind them, be collected even if the
    // activity object outlives its layout.
    target.mTotalRetailTv = null;
    target.mFirstLevelTv = null;
    target.mSecondLevelTv = null;
    target.mThirdLevelTv = null;
    target.mIndicatorIv = null;
    target.mMemberNameTv = null;
    target.mMyRetailTv = null;
    target.mTeamRetailTv = null;
    target.mProgressBarLayout = null;
    target.mProgressBarIv = null;
    target.mLevelContainer = null;

    this.target = null;
  }
}
