/*
 * Wires the phone-binding form of a BindPhoneActivity: four text inputs plus two buttons, whose
 * fields are assigned and whose clicks go to the activity's getCaptcha and onBind methods. The two
 * clickable views are also kept in private fields here, so unbind can still detach their listeners
 * after it has cleared the target's fields.
 */
package com.valvitor.kuajingyao.module.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.component.CaptchaBtn;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's fields because unbind still needs these views after those fields
   * are set to null.
   */
  private View captchaBtnView;
  private View bindBtnView;

  @UiThread
  public BindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mNewPhoneEt = Utils.findRequiredViewAsType(source, R.id.newPhoneEt, "field 'mNewPhoneEt'", EditText.class);
    target.mCaptchaEt = Utils.findRequiredViewAsType(source, R.id.captchaEt, "field 'mCaptchaEt'", EditText.class);
    // The view is fetched once as a plain View and then cast to CaptchaBtn, so the same instance
    // fills the field and receives the click listener.
    View view = Utils.findRequiredView(source, R.id.captchaBtn, "field 'mCaptchaBtn' and method 'getCaptcha'");
    target.mCaptchaBtn = Utils.castView(view, R.id.captchaBtn, "field 'mCaptchaBtn'", CaptchaBtn.class);
    captchaBtnView = view;
    // The debouncing listener ignores further clicks on any such listener until a re-enable posted
    // to the main thread has run, so a quick double tap calls getCaptcha only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCaptcha();
      }
    });
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'mPasswordEt'", EditText.class);
    target.mRePasswordEt = Utils.findRequiredViewAsType(source, R.id.rePasswordEt, "field 'mRePasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bindBtn, "field 'mBindBtn' and method 'onBind'");
    target.mBindBtn = Utils.castView(view, R.id.bindBtn, "field 'mBindBtn'", TextView.class);
    bindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNewPhoneEt = null;
    target.mCaptchaEt = null;
    target.mCaptchaBtn = null;
    target.mPasswordEt = null;
    target.mRePasswordEt = null;
    target.mBindBtn = null;

    // Listeners are removed before the views are dropped; otherwise each view would keep its
    // anonymous listener, and through it the activity, reachable.
    captchaBtnView.setOnClickListener(null);
    captchaBtnView = null;
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;

    this.target = null;
  }
}
