// Stand-in for PictureSelector 2.x com.luck.picture.lib.PictureSelector. Picking goes through the system's gallery
// (ACTION_GET_CONTENT) or camera (ACTION_IMAGE_CAPTURE) activity; obtainMultipleResult turns what comes back into
// LocalMedia, cropped and compressed into the picker's cache as the selection asked.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** The result comes back to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        // The mime type is ignored and only images are offered, whereas PictureSelector also picks
        // video or audio by this argument.
        return new PictureSelectionModel(activity, fragment, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, fragment, true);
    }

    /** The pictures of a pick result: its content or file Uris, or the camera's bitmap. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // Settings come from the last pick started, not from the intent; PictureSelector reads the
        // selected list its picker put into the result intent.
        PictureSelectionModel config = PictureSelectionModel.last;
        if (data == null || config == null) {
            return result;
        }
        Context context = config.context;
        List<String> paths = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                paths.add(copyToCache(context, clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            paths.add(copyToCache(context, data.getData()));
        } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            paths.add(save(context, (Bitmap) data.getExtras().get("data"), 100));
        }
        for (String path : paths) {
            if (path == null) {
                continue;
            }
            LocalMedia media = new LocalMedia(path);
            String source = path;
            if (config.enableCrop) {
                media.setCutPath(crop(context, path, config.aspectX, config.aspectY));
                source = media.getCutPath() != null ? media.getCutPath() : path;
            }
            if (config.compress) {
                boolean small = new File(source).length() <= config.minimumCompressSize * 1024L;
                media.setCompressPath(small ? source : compress(context, source, config.compressQuality));
            }
            result.add(media);
        }
        return result;
    }

    private static File newCacheFile(Context context) {
        return new File(PictureFileUtils.getCacheDir(context), System.nanoTime() + ".jpg");
    }

    private static String copyToCache(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File out = newCacheFile(context);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    private static String save(Context context, Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        File out = newCacheFile(context);
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            return out.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /** The centre of the picture in the aspect ratio asked (none asked: the whole picture). */
    private static String crop(Context context, String path, int aspectX, int aspectY) {
        // Crops with no screen, to the centred region; PictureSelector opens a crop screen for the
        // user instead.
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if (w * aspectY > h * aspectX) {
                w = h * aspectX / aspectY;
            } else {
                h = w * aspectY / aspectX;
            }
        }
        Bitmap cut = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, Math.max(1, w), Math.max(1, h));
        return save(context, cut, 100);
    }

    private static String compress(Context context, String path, int quality) {
        String out = save(context, BitmapFactory.decodeFile(path), quality);
        return out != null ? out : path;
    }
}
