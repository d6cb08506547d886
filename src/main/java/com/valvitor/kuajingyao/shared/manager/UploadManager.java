package com.valvitor.kuajingyao.shared.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.UploadResponse;
import com.valvitor.kuajingyao.shared.service.contract.IUploadService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Picking images and uploading them to the server.
 */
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
}
