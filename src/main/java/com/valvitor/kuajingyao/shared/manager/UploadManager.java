package com.valvitor.kuajingyao.shared.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.UploadResponse;
import com.valvitor.kuajingyao.shared.service.contract.IUploadService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/** Picking images and uploading them to the server. */
public class UploadManager {

  /** Opens the picker for up to max images; the result comes back under requestCode. */
  public static void selectImage(Activity activity, int requestCode, int max) {
    activity.startActivityForResult(new Intent(activity, BGAPhotoPickerActivity.class)
        .putExtra(BGAPhotoPickerActivity.EXTRA_MAX_CHOOSE_COUNT, max), requestCode);
  }

  /** Uploads the local file; the listener gets the URL the server keeps it at. */
  public static void uploadImage(Context context, String path, BaseRequestListener<UploadResponse> listener) {
    File file = new File(path);
    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
        RequestBody.create(MediaType.parse("image/*"), file));
    APIManager.startRequest(ServiceManager.getInstance().createService(IUploadService.class).uploadImage(part), listener);
  }

  /** Uploads what a content picker chose. */
  public static void uploadImage(Context context, Uri uri, BaseRequestListener<UploadResponse> listener) {
    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
      MultipartBody.Part part = MultipartBody.Part.createFormData("file", uri.getLastPathSegment(),
          RequestBody.create(MediaType.parse("application/octet-stream"), Okio.buffer(Okio.source(in)).readByteArray()));
      APIManager.startRequest(ServiceManager.getInstance().createService(IUploadService.class).uploadImage(part), listener);
    } catch (IOException e) {
      listener.onError(e);
    }
  }
}
