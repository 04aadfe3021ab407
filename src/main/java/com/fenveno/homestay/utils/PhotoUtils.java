/*
 * Moves images between Uris, files and Bitmaps for upload and cropping. zoomPhoto picks a fresh
 * output file in the app's external pictures folder, records it in the static file field, and
 * hands a writable Uri for it to the system crop screen. The caller reads that field when result
 * 100 arrives. The other helpers decode a Uri, write a Bitmap as JPEG into the cache folder, or
 * copy a content Uri into a cache file that can be uploaded.
 */
package com.fenveno.homestay.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.fenveno.homestay.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片工具类：裁剪、Uri 与文件互转、Bitmap 读写
 */
public class PhotoUtils {

    /**
     * 最近一次 zoomPhoto 的裁剪输出文件
     */
    public static File file;

    /**
     * 调起系统裁剪，结果以 requestCode 100 回到 activity，裁剪后的图片写入 {@link #file}
     */
    public static void zoomPhoto(Activity activity, Uri uri, int aspectX, int aspectY, int outputX, int outputY) {
        // The timestamp makes each crop a new file, and a second call before the first result
        // arrives replaces the target kept in file.
        file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "crop_" + System.currentTimeMillis() + ".jpg");
        Uri output;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        } else {
            output = Uri.fromFile(file);
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // The grants let the crop app read the source and write the output; permission flags apply
        // to the intent's data and clip data, which is why the output Uri is also set as clip data
        // below.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // With return-data false, the cropped image is written to the EXTRA_OUTPUT file instead of
        // coming back in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, output);
        intent.setClipData(ClipData.newRawUri(android.provider.MediaStore.EXTRA_OUTPUT, output));
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 读取 Uri 对应的图片，读取失败返回 null
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot decode, and an unopenable Uri throws a
            // FileNotFoundException, which the catch also turns into null.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 把 Bitmap 存为缓存目录下的 jpg 文件
     */
    public static File saveBitmapFile(Bitmap bitmap) {
        File out = new File(App.instance.getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            Log.e("saveBitmapFile " + e.getMessage());
        }
        return out;
    }

    /**
     * Uri 转文件：文件路径或 file:// 直接取路径，content:// 复制到缓存目录
     */
    public static File uri2File(Context context, Uri uri) {
        String scheme = uri.getScheme();
        // A Uri with no scheme is taken as a bare path, so "/sdcard/a.jpg" becomes that file
        // directly, without a copy.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return new File(uri.getPath());
        }
        File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            // The copy streams in 8 KB chunks, so a large image never has to fit in memory at
            // once.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        } catch (IOException e) {
            Log.e("uri2File " + e.getMessage());
            out.delete(); // no part of a failed copy is uploaded as the image
        }
        return out;
    }
}
