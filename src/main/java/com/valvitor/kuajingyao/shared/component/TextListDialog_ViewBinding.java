/*
 * Binds a TextListDialog to a list container and a confirm view found under source. Debounced
 * clicks on the confirm view are forwarded to onViewClicked. unbind nulls both fields, removes
 * that listener and may run only once.
 */
package com.valvitor.kuajingyao.shared.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.kuajingyao.R;

public class TextListDialog_ViewBinding<T extends TextListDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the confirm view so unbind can still remove its listener after mConfirmBtn is nulled.
   */
  private View view2131820882;

  @UiThread
  public TextListDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLayoutList = Utils.findRequiredViewAsType(source, R.id.layoutList, "field 'mLayoutList'", LinearLayout.class);
    // The confirm view is found once, and that same instance becomes the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'mConfirmBtn' and method 'onViewClicked'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'mConfirmBtn'", TextView.class);
    view2131820882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutList = null;
    target.mConfirmBtn = null;

    view2131820882.setOnClickListener(null);
    view2131820882 = null;

    this.target = null;
  }
}
