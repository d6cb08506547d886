/*
 * Holds exactly two stacked children and shows one at a time. The first child starts visible and
 * the second starts hidden. A vertical drag that passes the touch slop swaps them. An upward drag
 * switches only when the first child cannot scroll further down, and a downward drag switches only
 * when the second child cannot scroll further up. The layout intercepts the move, flips mCurrent
 * when the finger lifts, and then tells the listener.
 */
package com.valvitor.kuajingyao.shared.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Two pages, one above the other: its first child (upstairs) and its second (downstairs). Dragging
 * up past the end of the first shows the second; dragging down at the top of the second shows the
 * first again.
 */
public class DragScrollDetailsLayout extends FrameLayout {
  private final int mTouchSlop;
  /**
   * Its ordinal is also the index of the child that is showing: UPSTAIRS is 0 and DOWNSTAIRS is 1.
   */
  private CurrentTargetIndex mCurrent = CurrentTargetIndex.UPSTAIRS;
  private OnSlideFinishListener mListener;
  private float mDownY;

  public enum CurrentTargetIndex {
    UPSTAIRS, DOWNSTAIRS
  }

  public interface OnSlideFinishListener {
    void onStatueChanged(CurrentTargetIndex status);
  }

  public DragScrollDetailsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public void setOnSlideDetailsListener(OnSlideFinishListener listener) {
    mListener = listener;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Hides the second child once both children are inflated, so only the first one shows at the
    // start.
    getChildAt(1).setVisibility(GONE);
  }

  @Override
  public boolean canScrollVertically(int direction) {
    // On the lower page an upward scroll is always reported as possible, because dragging down
    // there can still go back to the first page.
    if (mCurrent == CurrentTargetIndex.DOWNSTAIRS && direction < 0) return true;
    return getChildAt(mCurrent.ordinal()).canScrollVertically(direction);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Remembers where the touch began, so later moves can be measured from that point.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
    // Takes over the gesture from the children only on a move that canSwitch accepts. Other moves
    // keep going to the scrolling child.
    return ev.getAction() == MotionEvent.ACTION_MOVE && canSwitch(ev.getY() - mDownY);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
    // The swap happens on finger lift. Moves after the intercept do nothing here.
    if (ev.getAction() == MotionEvent.ACTION_UP && canSwitch(ev.getY() - mDownY)) {
      mCurrent = mCurrent == CurrentTargetIndex.UPSTAIRS ? CurrentTargetIndex.DOWNSTAIRS : CurrentTargetIndex.UPSTAIRS;
      getChildAt(0).setVisibility(mCurrent == CurrentTargetIndex.UPSTAIRS ? VISIBLE : GONE);
      getChildAt(1).setVisibility(mCurrent == CurrentTargetIndex.DOWNSTAIRS ? VISIBLE : GONE);
      if (mListener != null) mListener.onStatueChanged(mCurrent);
    }
    // Returns true for every action, so this layout keeps getting the events of a gesture it has
    // taken.
    return true;
  }

  /**
   * dy is the current y minus the down y, so a negative value means the finger moved up. Example
   * with a slop of 8 on the upper page: dy = -20 and a child that cannot scroll down gives true.
   * dy = -5 gives false.
   */
  private boolean canSwitch(float dy) {
    return mCurrent == CurrentTargetIndex.UPSTAIRS
        ? dy < -mTouchSlop && !getChildAt(0).canScrollVertically(1)
        : dy > mTouchSlop && !getChildAt(1).canScrollVertically(-1);
  }
}
