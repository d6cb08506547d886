/*
 * Binds a WJDialog to its title and content text views and to cancel and confirm views. Debounced
 * clicks on cancel and confirm call onClose and onConfirm with the tapped view. unbind nulls the
 * four fields, removes both listeners and throws if it is run twice.
 */
package com.valvitor.kuajingyao.shared.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.kuajingyao.R;

public class WJDialog_ViewBinding<T extends WJDialog> implements Unbinder {
  protected T target;

  /**
   * The cancel and confirm views are kept here, apart from the target's fields, so unbind can
   * still reach them to remove their listeners.
   */
  private View view2131821204;

  private View view2131820882;

  @UiThread
  public WJDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'mContentTv'", TextView.class);
    // Found once and cast for the field; the same instance gets the listener, so the bound field
    // and the click source are one view.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'mCancelBtn' and method 'onClose'");
    target.mCancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'mCancelBtn'", TextView.class);
    view2131821204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the tapped view, so onClose receives the cancel view itself.
        target.onClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'mConfirmBtn' and method 'onConfirm'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'mConfirmBtn'", TextView.class);
    view2131820882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast once the bindings have been cleared, instead of nulling fields on a released
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mContentTv = null;
    target.mCancelBtn = null;
    target.mConfirmBtn = null;

    view2131821204.setOnClickListener(null);
    view2131821204 = null;
    // Removing this listener releases the target, which the listener captured at construction.
    view2131820882.setOnClickListener(null);
    view2131820882 = null;

    this.target = null;
  }
}
