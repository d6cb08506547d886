/*
 * Binds the old, new and confirmation password inputs of an EditPasswordActivity and sends
 * edit-button clicks to its onEdit method. The constructor assigns the three fields and attaches a
 * debouncing listener; unbind, which may be called once, nulls those fields, removes the listener
 * and drops the target.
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

public class EditPasswordActivity_ViewBinding<T extends EditPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * The edit button has no field on the target, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View editBtnView;

  @UiThread
  public EditPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mOldPasswordEt = Utils.findRequiredViewAsType(source, R.id.oldPasswordEt, "field 'mOldPasswordEt'", EditText.class);
    target.mNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.newPasswordEt, "field 'mNewPasswordEt'", EditText.class);
    target.mSurePasswordEt = Utils.findRequiredViewAsType(source, R.id.surePasswordEt, "field 'mSurePasswordEt'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.editBtn, "method 'onEdit'");
    editBtnView = view;
    // The debouncing listener collapses a rapid double tap, so onEdit is not triggered twice
    // before the main thread re-enables clicks.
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

    target.mOldPasswordEt = null;
    target.mNewPasswordEt = null;
    target.mSurePasswordEt = null;

    // Clearing the listener breaks the link from the button back to the activity captured by the
    // anonymous class.
    editBtnView.setOnClickListener(null);
    editBtnView = null;

    this.target = null;
  }
}
