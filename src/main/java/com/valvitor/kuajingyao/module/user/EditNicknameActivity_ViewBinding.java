/*
 * Binds the nickname input of an EditNicknameActivity and sends confirm-button clicks to its
 * onConfirm method. The button gets no field on the target; only this class keeps it, so unbind
 * can detach its listener after clearing the input field.
 */
package com.valvitor.kuajingyao.module.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.kuajingyao.R;

public class EditNicknameActivity_ViewBinding<T extends EditNicknameActivity> implements Unbinder {
  protected T target;

  private View confirmBtnView;

  @UiThread
  public EditNicknameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mNicknameEt = Utils.findRequiredViewAsType(source, R.id.nicknameEt, "field 'mNicknameEt'", EditText.class);
    // Looked up only to attach the click listener; a missing confirmBtn id still throws here, when
    // binding happens.
    View view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onConfirm'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNicknameEt = null;

    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;

    this.target = null;
  }
}
