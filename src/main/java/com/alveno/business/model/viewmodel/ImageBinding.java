/*
 * Data binding adapters: each static method runs when a layout binds the XML attribute named in
 * its BindingAdapter. Most of them pass a URL or bitmap to Glide, which loads it into the
 * ImageView with a placeholder and error drawable chosen per attribute. bindGoods also attaches a
 * click that opens PhotoListActivity with the URL. bindButton remembers the last drawable id in
 * the CheckBox tag, and no other method keeps state.
 */
package com.alveno.business.model.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.alveno.business.R;
import com.alveno.business.config.ExpandKt;
import com.alveno.business.ui.activity.PhotoListActivity;

import java.security.MessageDigest;
import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageBinding {
    /**
     * 绑定一个drawable资源，-1 表示不设置
     */
    @BindingAdapter("res")
    public static void bindDrawable(ImageView imageView, int imageUrl) throws IndexOutOfBoundsException {
        if (imageUrl != -1) {
            imageView.setImageResource(imageUrl);
        }
    }


    @BindingAdapter("color")
    public static void bindColor(ImageView v, int color) {
        // The int is an ARGB colour value, not a resource id, and the ColorDrawable fills the
        // whole image area with it.
        v.setImageDrawable(new ColorDrawable(color));
    }

    @BindingAdapter("header_url")
    public static void bindHeader(ImageView v, String url) {
        // fitCenter keeps the whole picture inside the view. RESOURCE caches the decoded,
        // transformed image on disk rather than the downloaded source. icon_head_default shows
        // both while loading and after a failure.
        Glide.with(v)
                .load(url)
                .apply(
                        RequestOptions.fitCenterTransform()
                                .placeholder(R.drawable.icon_head_default)
                                .error(R.drawable.icon_head_default)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .into(v);
    }

    @BindingAdapter("refresh_header_url")
    public static void bindHeaderWithForceRefresh(ImageView v, String url) {
        Glide.with(v)
                .load(url)
                .apply(
                        RequestOptions.fitCenterTransform()
                                .placeholder(R.drawable.icon_head_default)
                                .error(R.drawable.icon_head_default)
                                .signature(new Key() {
                                    @Override
                                    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                                        // The key mixes in the current time, so each binding gets
                                        // a new cache signature. The request then misses both the
                                        // memory and the disk cache and loads the picture again,
                                        // rather than showing an older cached copy of the same
                                        // url.
                                        messageDigest.update(String.valueOf(System.currentTimeMillis()).getBytes());
                                    }
                                })
                )
                .into(v);
    }

    @BindingAdapter("blur_url")
    public static void bindBlur(ImageView v, String url) {
        // Blurs with radius 25 after scaling the image down by a factor of 5. The second apply
        // adds the blurred placeholder to this same request.
        Glide.with(v)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 5)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions
                        .placeholderOf(R.drawable.icon_head_default_blured)
                        .dontAnimate())
                .into(v);
    }

    @BindingAdapter("goods_url")
    public static void bindGoods(final ImageView v, final String goods_url) {
        Glide.with(v)
                .load(goods_url)
                .apply(RequestOptions.noTransformation().placeholder(R.drawable.icon_goods_placeholder)
                        .dontAnimate()
                        .error(R.drawable.icon_goods_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(v);
        // The image is loaded before this check, so a view whose contentDescription is
        // except_onclick still shows the picture but gets no preview click from this call.
        if (v.getContentDescription() != null) {
            if ("except_onclick".equals(v.getContentDescription().toString())) {
                return;
            }
        }
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty url makes the click do nothing, so a placeholder cannot be
                // opened in the preview.
                if (goods_url == null || goods_url.isEmpty()) return;
                // Gives the clicked view the transition name photoView just before ExpandKt starts
                // the activity with that view.
                ExpandKt.addTransitionName(v, "photoView");
                Context context = v.getContext();
                Intent intent = new Intent(context, PhotoListActivity.class); // 跳转到图片预览页面
                ArrayList<String> urls = new ArrayList<>();
                urls.add(goods_url);
                // The preview receives a JSON array string under the key photos, so a single url u
                // becomes ["u"].
                intent.putExtra("photos", JSON.toJSONString(urls));
                ExpandKt.startIntentWithTransition(context, intent, v);
            }
        });
    }

    @BindingAdapter("goods_url_with_hint")
    public static void bindGoodsWithHint(ImageView v, String url) {
        // Unlike bindGoods, a failed load here shows icon_goods_hint instead of the placeholder,
        // and no click listener is attached.
        Glide.with(v)
                .load(url)
                .apply(RequestOptions.fitCenterTransform()
                        .placeholder(R.drawable.icon_goods_placeholder)
                        .error(R.drawable.icon_goods_hint)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(v);
        // Sets the transition name at bind time, whereas bindGoods sets it only when the view is
        // clicked.
        ExpandKt.addTransitionName(v, "photoView");
        if (v.getContentDescription() != null) {
            if ("except_onclick".equals(v.getContentDescription().toString())) {
                return;
            }
        }

    }

    @BindingAdapter("bind_button")
    public static void bindButton(CheckBox checkBox, int res) {
        // The same icon again is left as it is: setting it anew lays the row out again.
        if (Integer.valueOf(res).equals(checkBox.getTag())) return;
        // The id is stored boxed so that the next call's equals check against getTag can match. A
        // tag that is not an Integer never matches, so the drawable is applied.
        checkBox.setTag(res);
        checkBox.setButtonDrawable(res);
    }

    @BindingAdapter("bind_bold")
    public static void bindBold(TextView v, boolean bold) {
        // Both branches use the default typeface family, so any font set earlier on the view is
        // replaced, not just its weight.
        if (bold) v.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        else v.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @BindingAdapter("common_url")
    public static void bindCommon(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.noTransformation().placeholder(R.drawable.icon_network_error)
                        .dontAnimate()
                        .error(R.drawable.icon_network_error)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    @BindingAdapter("bind_common")
    public static void bindCommon(ImageView imageView, Bitmap bitmap) {
        // A null or recycled bitmap returns before Glide is called, which leaves whatever the view
        // showed before, since a recycled bitmap cannot be drawn.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        Glide.with(imageView)
                .load(bitmap)
                .apply(RequestOptions.noTransformation()
                        .dontAnimate()
                        .error(R.drawable.icon_network_error)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    @BindingAdapter("bind_upload")
    public static void bindUpload(ImageView imageView, String url) {
        // With a null url nothing is loaded, so the view keeps its current drawable.
        if (url == null) return;
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.noTransformation()
                        .dontAnimate()
                        .error(R.mipmap.icon_add_pic_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }

    @BindingAdapter("bind_upload_3_2")
    public static void bindUpload_3_2(ImageView imageView, String url) {
        // Same as bindUpload, except that a failed load shows the 3:2 add-picture drawable.
        if (url == null) return;
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.noTransformation()
                        .dontAnimate()
                        .error(R.mipmap.icon_add_pic_placeholder_3_2)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }
}
