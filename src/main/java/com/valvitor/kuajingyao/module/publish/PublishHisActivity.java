/*
 * Shows the posts returned by the community service's getMyPosts in a list screen whose paging
 * comes from BaseListActivity. Each getData call passes loadPage the shared list and a function
 * that requests one given page of 10 posts.
 */
package com.valvitor.kuajingyao.module.publish;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvitor.kuajingyao.module.community.PostAdapter;
import com.valvitor.kuajingyao.shared.basic.BaseListActivity;
import com.valvitor.kuajingyao.shared.bean.Post;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.service.contract.ICommunityService;

import java.util.ArrayList;

/** The user's published posts, 10 a page. */
public class PublishHisActivity extends BaseListActivity {
  /**
   * The same instance is passed to the adapter and to loadPage, so both work on one list.
   */
  private ArrayList<Post> mDatas = new ArrayList<>();
  private PostAdapter mAdapter = new PostAdapter(mDatas);

  @Override
  public String getTitleStr() {
    return "发布历史";
  }

  @Override
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @Override
  public void getData(boolean isRefresh) {
    // The lambda turns a page number into a request for that page with 10 items. How pages are
    // counted, and what isRefresh does to mDatas, is left to loadPage.
    loadPage(isRefresh, mDatas, page -> ServiceManager.getInstance().createService(ICommunityService.class).getMyPosts(page, 10));
  }
}
