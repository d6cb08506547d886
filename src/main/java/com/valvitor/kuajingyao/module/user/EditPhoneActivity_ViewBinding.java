/*
 * Binds the change-phone form of an EditPhoneActivity: the display of the current number, the
 * password, new-number and captcha inputs, and the captcha button. Captcha-button clicks go to
 * getCaptcha, and edit-button clicks go to onEdit. Both clickable views are kept in private fields
 * so unbind can remove their listeners after it clears the five target fields. unbind works once;
 * a second call throws because target is already null.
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

public class EditPhoneActivity_ViewBinding<T extends EditPhoneActivity> implements Unbinder {
  protected T target;

  private View captchaBtnView;
  private View editBtnView;

  @UiThread
  public EditPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mOldPhoneTv = Utils.findRequiredViewAsType(source, R.id.oldPhoneTv, "field 'mOldPhoneTv'", TextView.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'mPasswordEt'", EditText.class);
    target.mNewPhoneEt = Utils.findRequiredViewAsType(source, R.id.newPhoneEt, "field 'mNewPhoneEt'", EditText.class);
    target.mCaptchaEt = Utils.findRequiredViewAsType(source, R.id.captchaEt, "field 'mCaptchaEt'", EditText.class);
    // Fetched as a plain View first, so the one instance fills mCaptchaBtn after a checked cast to
    // CaptchaBtn and also receives the click listener.
    View view = Utils.findRequiredView(source, R.id.captchaBtn, "field 'mCaptchaBtn' and method 'getCaptcha'");
    target.mCaptchaBtn = Utils.castView(view, R.id.captchaBtn, "field 'mCaptchaBtn'", CaptchaBtn.class);
    captchaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCaptcha();
      }
    });
    // The local variable is reused for the edit button, which is bound only for its click and gets
    // no field on the target.
    view = Utils.findRequiredView(source, R.id.editBtn, "method 'onEdit'");
    editBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOldPhoneTv = null;
    target.mPasswordEt = null;
    target.mNewPhoneEt = null;
    target.mCaptchaEt = null;
    target.mCaptchaBtn = null;

    // Each listener is removed before its view reference is dropped, so neither button keeps the
    // activity reachable.
    captchaBtnView.setOnClickListener(null);
    captchaBtnView = null;
    editBtnView.setOnClickListener(null);
    editBtnView = null;

    this.target = null;
  }
}
