/*
 * Publishes a text together with media items passed in through the intent, by uploading the items
 * one at a time and then sending one publish request. A click checks the text, clears mUrls and
 * starts upload(). upload() calls itself again from its success callback, adding one URL each
 * time. Once mUrls is as long as mItems, publish() sends the content.
 */
package com.valvitor.kuajingyao.module.publish;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.UploadResponse;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.manager.UploadManager;
import com.valvitor.kuajingyao.shared.service.contract.ICommunityService;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Publishes a text with the chosen items of the "KEY_EXTROS" extra: pictures, or with
 * "key_video" a video. Each item is uploaded, then the post is published.
 */
public class PublishPicActivity extends BaseActivity {
  /**
   * These are the items to upload, in order. upload() indexes this list by mUrls.size(), so it
   * must not change during an upload run.
   */
  private List<Uri> mItems;
  private boolean mVideo;
  /**
   * Holds the URLs collected so far. Its size is also the index of the next item to upload, which
   * is why the click handler clears it before each run.
   */
  private final List<String> mUrls = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_publish_pic);
    setTitle("发布");
    mItems = getIntent().getParcelableArrayListExtra("KEY_EXTROS");
    mVideo = getIntent().getBooleanExtra("key_video", false);
    ((TextView) findViewById(R.id.tvItems)).setText(mVideo ? "已选视频" : "已选 " + mItems.size() + " 张图片");
    findViewById(R.id.publishBtn).setOnClickListener(v -> {
      if (((EditText) findViewById(R.id.etContent)).getText().toString().trim().isEmpty()) {
        ToastUtil.error("请输入内容");
        return;
      }
      mUrls.clear();
      upload();
    });
  }

  private void upload() {
    // Stops after one successful upload per item. For 3 items, sizes 0, 1 and 2 upload items 0, 1
    // and 2, and at size 3 publish() runs instead.
    if (mUrls.size() == mItems.size()) {
      publish();
      return;
    }
    UploadManager.uploadImage(this, mItems.get(mUrls.size()), new BaseRequestListener<UploadResponse>(this) {
      @Override
      public void onSuccess(UploadResponse result) {
        mUrls.add(result.url);
        upload();
      }
    });
  }

  private void publish() {
    HashMap<String, Object> params = new HashMap<>();
    params.put("content", ((EditText) findViewById(R.id.etContent)).getText().toString().trim());
    // For a video only the first uploaded URL is sent, as a single string. For pictures the whole
    // URL list is sent.
    params.put(mVideo ? "video" : "images", mVideo ? mUrls.get(0) : mUrls);
    APIManager.startRequest(ServiceManager.getInstance().createService(ICommunityService.class).publish(APIManager.buildJsonBody(params)),
        new BaseRequestListener<Object>(this) {
          @Override
          public void onSuccess(Object result) {
            ToastUtil.success("发布成功");
            finish();
          }
        });
  }
}
