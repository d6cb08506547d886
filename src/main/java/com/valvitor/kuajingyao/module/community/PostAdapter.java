/*
 * Fills the shared money-row layout with a post: its content as the title, then author, date and a
 * media label as the subtitle.
 */
package com.valvitor.kuajingyao.module.community;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.bean.Post;

import java.util.List;

/** Post rows: the text, then author, date and how many pictures or a video. */
public class PostAdapter extends BaseQuickAdapter<Post, BaseViewHolder> {
  public PostAdapter(List<Post> data) {
    super(R.layout.item_money_row, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, Post item) {
    // A video takes priority: a post with a video shows 视频 even if it has images. Otherwise the
    // label is the image count, e.g. 3 gives 3张图片.
    String media = item.video != null ? "视频" : item.images.size() + "张图片";
    helper.setText(R.id.tvTitle, item.content).setText(R.id.tvSubTitle, item.nickName + "  " + item.createDate + "  " + media);
  }
}
