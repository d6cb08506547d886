/*
 * Stand-in for the photo picker library of the same package (not served by any registry): hands
 * on to the system's content picker and returns the chosen images as local file paths.
 */
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class BGAPhotoPickerActivity extends Activity {
  public static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
  public static final String EXTRA_SELECTED_IMAGES = "EXTRA_SELECTED_IMAGES";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1) > 1);
    startActivityForResult(pick, 0);
  }

  /** Copies each chosen image into the cache and answers with the copies' paths. */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode != RESULT_OK || data == null) {
      setResult(RESULT_CANCELED);
      finish();
      return;
    }
    ArrayList<Uri> uris = new ArrayList<>();
    if (data.getClipData() != null) {
      int max = getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);
      // Picks beyond the max are silently dropped here, whereas the library's own grid stops the
      // user at the max.
      for (int i = 0; i < data.getClipData().getItemCount() && i < max; i++) uris.add(data.getClipData().getItemAt(i).getUri());
    } else {
      uris.add(data.getData());
    }
    ArrayList<String> paths = new ArrayList<>();
    try {
      for (Uri uri : uris) {
        // Each pick becomes a cache copy ending .jpg whatever its type, while the library hands
        // back the image's own path on the device.
        File copy = File.createTempFile("picked", ".jpg", getCacheDir());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
          byte[] buffer = new byte[8192];
          for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        paths.add(copy.getAbsolutePath());
      }
      setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_IMAGES, paths));
    } catch (IOException e) {
      setResult(RESULT_CANCELED);
    }
    finish();
  }

  public static ArrayList<String> getSelectedImages(Intent data) {
    return data.getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
  }
}
