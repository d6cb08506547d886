/*
 * A label, a name and five star images for a score from 1 to 5, starting at 5. A tap on a star
 * stores its position plus one, and showValue lights every star below that count.
 */
package com.valvitor.kuajingyao.shared.component;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvitor.kuajingyao.R;

import java.util.List;

/** A product's score, one to five stars: tapping the k-th star lights k stars. */
public class StarField extends LinearLayout {
  @BindView(R.id.labelTv) TextView mLabelTv;
  @BindView(R.id.starLayout) LinearLayout mStarLayout;
  @BindView(R.id.nameTv) TextView mNameTv;
  @BindViews({R.id.star0Iv, R.id.star1Iv, R.id.star2Iv, R.id.star3Iv, R.id.star4Iv}) List<ImageView> mStars;
  /**
   * Always between 1 and 5, because it is set only from the index of one of the five stars plus
   * one.
   */
  private int mValue = 5;

  public StarField(Context context) {
    super(context);
    inflate(context, R.layout.view_star_field, this);
    ButterKnife.bind(this);
    showValue();
  }

  public void setName(String name) {
    mNameTv.setText(name);
  }

  public int getValue() {
    return mValue;
  }

  @OnClick({R.id.star0Iv, R.id.star1Iv, R.id.star2Iv, R.id.star3Iv, R.id.star4Iv})
  void changeValue(View star) {
    // Example: tapping the third star, at index 2, sets 3.
    mValue = mStars.indexOf(star) + 1;
    showValue();
  }

  private void showValue() {
    for (int i = 0; i < mStars.size(); i++) {
      // Lights stars 0 to mValue − 1. With 3, stars 0, 1 and 2 are selected and stars 3 and 4 are
      // not.
      mStars.get(i).setSelected(i < mValue);
    }
  }
}
