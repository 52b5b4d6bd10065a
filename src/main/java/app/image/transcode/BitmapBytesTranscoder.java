/*
 * Encodes a bitmap resource into a byte array resource, always as JPEG at quality 100 as set by
 * the no-argument constructor.
 */
package app.image.transcode;

import android.graphics.Bitmap;

import bytes.BytesResource;

import engine.Resource;

import java.io.ByteArrayOutputStream;

import p4.e_2;

/**
 * 将Bitmap转换成byte数组
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat format;
  public final int quality;

  public BitmapBytesTranscoder() {
    this.format = Bitmap.CompressFormat.JPEG;
    this.quality = 100;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Bitmap> toTranscode,
                                    e_2 key) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    Bitmap bitmap = toTranscode.get();
    // compress writes the whole encoded image into the in-memory stream before d() is called on
    // the source resource; the key argument is not read.
    bitmap.compress(format, quality, os);
    toTranscode.d();
    return new BytesResource(os.toByteArray());
  }
}
