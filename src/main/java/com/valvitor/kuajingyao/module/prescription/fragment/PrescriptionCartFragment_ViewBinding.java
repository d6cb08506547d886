/*
 * Wires the views of a prescription cart screen into a fragment's fields and click handlers, then
 * undoes that wiring. The constructor looks up each required view by id in the source view, casts
 * it and stores it on the target, and attaches debounced click listeners to the next, delete and
 * check-all buttons. unbind nulls those fields and removes the listeners. The constructor must run
 * before unbind, and unbind may succeed only once.
 */
package com.valvitor.kuajingyao.module.prescription.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.component.HeaderLayout;

// Generated code from Butter Knife. Do not modify!
public class PrescriptionCartFragment_ViewBinding<T extends PrescriptionCartFragment> implements Unbinder {
  protected T target;

  /**
   * These views are kept here so unbind can detach their listeners after the target's own fields
   * have been nulled.
   */
  private View nextBtnView;

  private View deleteBtnView;

  private View checkAllView;

  @UiThread
  public PrescriptionCartFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mHeaderLayout'", HeaderLayout.class);
    // The description string names both the field and the method, so the error raised for a
    // missing id tells which binding failed.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'mNextBtn' and method 'onNext'");
    target.mNextBtn = Utils.castView(view, R.id.nextBtn, "field 'mNextBtn'", TextView.class);
    nextBtnView = view;
    // The debouncing listener ignores rapid repeated clicks, so one tap calls onNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'mDeleteBtn' and method 'deleteSelectedItems'");
    target.mDeleteBtn = Utils.castView(view, R.id.deleteBtn, "field 'mDeleteBtn'", TextView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.deleteSelectedItems();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAll, "field 'mCheckAllBtn' and method 'onCheckAll'");
    target.mCheckAllBtn = Utils.castView(view, R.id.checkAll, "field 'mCheckAllBtn'", TextView.class);
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the other two handlers, onCheckAll receives the clicked view as its argument.
        target.onCheckAll(clickedView);
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'mLayoutContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mHeaderLayout = null;
    target.mNextBtn = null;
    target.mDeleteBtn = null;
    target.mCheckAllBtn = null;
    target.mLayoutBottom = null;
    target.mLayoutContent = null;

    // Clearing the listeners drops the anonymous classes that still hold a reference to the
    // fragment.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;

    // Nulling target last marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
