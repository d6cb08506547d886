/*
 * Renders text as a square black-and-white QR bitmap with ZXing.
 */
package com.valvitor.kuajingyao.shared.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QrCodeUtil {
  /** A QR code of the text, size pixels square. */
  public static Bitmap create(String text, int size) {
    try {
      BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
      Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      // Copies the matrix pixel by pixel: a set module becomes black and every other pixel white,
      // so the bitmap has no transparency.
      for (int x = 0; x < size; x++) {
        for (int y = 0; y < size; y++) {
          bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
      }
      return bitmap;
    } catch (WriterException e) {
      // Rethrown unchecked, so callers need no catch.
      throw new IllegalArgumentException(e);
    }
  }
}
