/*
 * Fetches the upgrade progress as a loose map and shows the total, three level thresholds, member
 * name, own retail and team retail, converting every amount from cents. The bar width and the
 * indicator position are set in a post to the bar container, because the bar's length depends on
 * the container's measured width.
 */
package com.valvitor.kuajingyao.module.upgrade;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;

import java.util.List;
import java.util.Map;

/**
 * How far the user's retail total has come towards the three levels: the bar fills and the
 * indicator moves along it in proportion to the total, up to the third level.
 */
public class UpgradeProgressActivity extends BaseActivity {
  @BindView(R.id.totalRetailTv) TextView mTotalRetailTv;
  @BindView(R.id.firstLevelTv) TextView mFirstLevelTv;
  @BindView(R.id.secondLevelTv) TextView mSecondLevelTv;
  @BindView(R.id.thirdLevelTv) TextView mThirdLevelTv;
  @BindView(R.id.indicatorIv) ImageView mIndicatorIv;
  @BindView(R.id.memberNameTv) TextView mMemberNameTv;
  @BindView(R.id.myRetailTv) TextView mMyRetailTv;
  @BindView(R.id.teamRetailTv) TextView mTeamRetailTv;
  @BindView(R.id.progressBarLayout) FrameLayout mProgressBarLayout;
  @BindView(R.id.progressBarIv) ImageView mProgressBarIv;
  @BindView(R.id.levelContainer) LinearLayout mLevelContainer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_upgrade_progress);
    ButterKnife.bind(this);
    setTitle("升级进度");
    APIManager.startRequest(ServiceManager.getInstance().createService(IUserService.class).getUpgradeProgress(),
        new BaseRequestListener<Map<String, Object>>(this) {
          @Override
          public void onSuccess(Map<String, Object> result) {
            // Values are cast to Number rather than a fixed boxed type and then read with
            // longValue, so whichever numeric type the map holds becomes a long amount in cents.
            long total = ((Number) result.get("total")).longValue();
            List<?> levels = (List<?>) result.get("levels");
            mTotalRetailTv.setText(ConvertUtil.centToCurrency(UpgradeProgressActivity.this, total));
            TextView[] levelTvs = {mFirstLevelTv, mSecondLevelTv, mThirdLevelTv};
            // Reads the first three entries of levels, in order. The third entry is also used
            // below as the value of a full bar.
            for (int i = 0; i < levelTvs.length; i++) {
              levelTvs[i].setText(ConvertUtil.centToCurrency(UpgradeProgressActivity.this, ((Number) levels.get(i)).longValue()));
            }
            mMemberNameTv.setText((String) result.get("memberName"));
            mMyRetailTv.setText(ConvertUtil.centToCurrency(UpgradeProgressActivity.this, ((Number) result.get("myRetail")).longValue()));
            mTeamRetailTv.setText(ConvertUtil.centToCurrency(UpgradeProgressActivity.this, ((Number) result.get("teamRetail")).longValue()));
            // Gives the share of the full bar, capped at 1. A total of 5000 against a third level
            // of 20000 gives 0.25; a total of 30000 gives 1.
            final float share = Math.min(1f, total / ((Number) levels.get(2)).floatValue());
            // Posting to the container delays this until after the current pass, so getWidth
            // returns the laid-out width instead of 0.
            mProgressBarLayout.post(() -> {
              int width = mProgressBarLayout.getWidth();
              mProgressBarIv.getLayoutParams().width = (int) (width * share);
              mProgressBarIv.requestLayout();
              // Centres the indicator on the end of the filled part. For an 800 px container at
              // 0.25 the end is at 200, so a 40 px indicator moves to 180.
              mIndicatorIv.setTranslationX(width * share - mIndicatorIv.getWidth() / 2f);
            });
          }
        });
  }
}
