package com.valvitor.kuajingyao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * What the data binding compiler writes into the binding of every plain layout (one without
 * expressions): the views with ids are looked up once, and a rebind has nothing to set.
 */
abstract class LayoutBinding extends ViewDataBinding {
  /** Index 0 is the root, then the views in the order of the ids given. */
  final Object[] mViews;
  private final int[] mVariableIds;
  private boolean mDirty;

  LayoutBinding(DataBindingComponent bindingComponent, View root, int[] viewIds, int... variableIds) {
    super(bindingComponent, root, 0);
    SparseIntArray viewsWithIds = new SparseIntArray();
    for (int i = 0; i < viewIds.length; i++) {
      viewsWithIds.put(viewIds[i], i + 1);
    }
    mViews = mapBindings(bindingComponent, root, viewIds.length + 1, null, viewsWithIds);
    mVariableIds = variableIds;
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** A layout's root carries the tag layout/{name}_0, or it is not that layout. */
  static void checkTag(View view, String tag) {
    if (!tag.equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    for (int id : mVariableIds) {
      if (id == variableId) {
        synchronized (this) {
          mDirty = true;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
  }
}
