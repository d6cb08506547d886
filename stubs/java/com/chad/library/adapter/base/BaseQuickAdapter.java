/*
 * Stand-in for the RecyclerView adapter library of the same package (not served by any registry):
 * a list adapter with item clicks and load-more, written from this app's callers.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
  protected List<T> mData;
  private final int mLayoutResId;
  private OnItemClickListener mOnItemClickListener;
  private RequestLoadMoreListener mLoadMoreListener;
  private RecyclerView mRecyclerView;
  private boolean mLoading;
  private boolean mLoadMoreEnd;

  public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
  }

  public interface RequestLoadMoreListener {
    void onLoadMoreRequested();
  }

  public BaseQuickAdapter(int layoutResId, List<T> data) {
    mLayoutResId = layoutResId;
    mData = data;
  }

  protected abstract void convert(K helper, T item);

  protected int getLayoutId(int viewType) {
    return mLayoutResId;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    mOnItemClickListener = listener;
  }

  /**
   * The listener is asked for more once the last row is shown, until loadMoreComplete or
   * loadMoreEnd answers.
   */
  public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
    mLoadMoreListener = listener;
    mRecyclerView = recyclerView;
  }

  /** The page arrived and more may follow: the rows are redrawn. */
  public void loadMoreComplete() {
    mLoading = false;
    mLoadMoreEnd = false;
    notifyDataSetChanged();
  }

  /** The last page arrived: the rows are redrawn and no more is asked for. */
  public void loadMoreEnd() {
    mLoading = false;
    mLoadMoreEnd = true;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  @SuppressWarnings("unchecked")
  @Override
  public K onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
    return (K) new BaseViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final K holder, int position) {
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mOnItemClickListener != null) {
          mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getAdapterPosition());
        }
      }
    });
    convert(holder, mData.get(position));
    if (position == mData.size() - 1 && mLoadMoreListener != null && !mLoading && !mLoadMoreEnd) {
      mLoading = true;
      mRecyclerView.post(new Runnable() {
        @Override
        public void run() {
          mLoadMoreListener.onLoadMoreRequested();
        }
      });
    }
  }
}
