/*
 * Static helpers that start Glide image loads into an ImageView, with the variants differing only
 * in the request options they set. Each load method first calls isValidContextForGlide, so a null
 * context or a finishing or destroyed Activity turns the call into a no-op. Most loaders then cast
 * the source to String and ask ImageTypeUtil for its suffix. A suffix containing ".gif" takes an
 * animated-GIF request, and anything else takes a static request. If the cast or the lookup
 * throws, the catch block repeats the static request, so non-String sources still load.
 */
package com.dalriza.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalriza.common.R;
import com.dalriza.common.widget.GlideCornerTransform;
import com.dalriza.common.widget.placeholder.CorpDrawableBuilder;

/**
 * Holds no state; every request is built fresh from Glide.with(context), so calls are independent
 * of each other.
 */
public class GlideUtil {

    /**
     * Decodes resId as a GIF unconditionally; there is no suffix check and no static fallback
     * branch here.
     */
    public static void showGifImg(Context context, int resId, ImageView imageView) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        Glide.with(context).asGif().load(resId).into(imageView);
    }

    /**
     * Default loader. Static images get HIGH priority, no crossfade, full disk caching and a
     * reduced thumbnail first, plus a placeholder built by CorpDrawableBuilder from
     * image_placeholder over a fixed background colour.
     */
    public static void showImg(Context context, Object image, ImageView imageView) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestBuilder requestBuilder;
        try {
            // The cast throws ClassCastException for non-String sources such as an Integer
            // resource id or a Uri, and the catch block then loads that same source through the
            // static path.
            String suffix = ImageTypeUtil.getSuffixFromUrl((String) image);
            // The check uses contains rather than equals, so any suffix string that includes
            // ".gif" picks the GIF branch.
            if (suffix.contains(".gif")) {
                // GIFs are never written to the disk cache and get none of the placeholder, error
                // or thumbnail options used for static images.
                requestBuilder = Glide.with(context).asGif().load((String) image).diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.into(imageView);
            } else {
                // The error slot is a second Glide request for the same source, so a failed load
                // is tried once more, and the image_error drawable appears only if that retry also
                // fails. thumbnail(0.3f) first shows a copy at 30% of the target size, e.g. 90x60
                // px for a 300x200 px view.
                requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate()
                        .placeholder(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_placeholder), Color.parseColor("#F5F5F5")))
                        .error(Glide.with(context).load(image).error(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_error), Color.parseColor("#F5F5F5")))).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
                requestBuilder.into(imageView);
            }
        } catch (Exception e) {
            // Same request as the static branch above; reached for non-String sources or when the
            // cast, the suffix lookup or the contains check throws.
            requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate()
                    .placeholder(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_placeholder), Color.parseColor("#F5F5F5")))
                    .error(Glide.with(context).load(image).error(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_error), Color.parseColor("#F5F5F5")))).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
            requestBuilder.into(imageView);
        }
    }

    /**
     * Like showImg but with no placeholder, no error drawable and no retry request; priority,
     * animation, caching and thumbnail match showImg.
     */
    public static void showImgNoErr(Context context, Object image, ImageView imageView) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestBuilder requestBuilder;
        try {
            String suffix = ImageTypeUtil.getSuffixFromUrl((String) image);
            if (suffix.contains(".gif")) {
                requestBuilder = Glide.with(context).asGif().load((String) image).diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.into(imageView);
            } else {
                requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
                requestBuilder.into(imageView);
            }
        } catch (Exception e) {
            requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
            requestBuilder.into(imageView);
        }
    }

    /**
     * Static images show dialog_image_error on failure, with no placeholder while loading and no
     * retry request.
     */
    public static void showImgDialog(Context context, Object image, ImageView imageView) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestBuilder requestBuilder;
        try {
            String suffix = ImageTypeUtil.getSuffixFromUrl((String) image);
            if (suffix.contains(".gif")) {
                requestBuilder = Glide.with(context).asGif().load((String) image).diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.into(imageView);
            } else {
                requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().error(R.mipmap.dialog_image_error).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
                requestBuilder.into(imageView);
            }
        } catch (Exception e) {
            requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().error(R.mipmap.dialog_image_error).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
            requestBuilder.into(imageView);
        }
    }

    /**
     * Static images load at LOW priority instead of the HIGH used by the other loaders. They keep
     * Glide's default animation and set no thumbnail, placeholder or error drawable.
     */
    public static void showImgWithNoDefult(Context context, Object image, ImageView imageView) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestBuilder requestBuilder;
        try {
            String suffix = ImageTypeUtil.getSuffixFromUrl((String) image);
            if (suffix.contains(".gif")) {
                requestBuilder = Glide.with(context).asGif().load((String) image).diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.into(imageView);
            } else {
                requestBuilder = Glide.with(context).load(image).priority(Priority.LOW).diskCacheStrategy(DiskCacheStrategy.ALL);
                requestBuilder.into(imageView);
            }
        } catch (Exception e) {
            requestBuilder = Glide.with(context).load(image).priority(Priority.LOW).diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.into(imageView);
        }
    }

    /**
     * Uses ic_emprty_load as both placeholder and error drawable, so a failed load leaves the same
     * image the view showed while loading.
     */
    public static void showImg2(Context context, Object image, ImageView imageView) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestBuilder requestBuilder;
        try {
            String suffix = ImageTypeUtil.getSuffixFromUrl((String) image);
            if (suffix.contains(".gif")) {
                requestBuilder = Glide.with(context).asGif().load((String) image).diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.into(imageView);
            } else {
                requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().placeholder(R.mipmap.ic_emprty_load).error(R.mipmap.ic_emprty_load).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
                requestBuilder.into(imageView);
            }
        } catch (Exception e) {
            requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().placeholder(R.mipmap.ic_emprty_load).error(R.mipmap.ic_emprty_load).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
            requestBuilder.into(imageView);
        }
    }

    /**
     * Static images bypass both the memory cache and the disk cache, so each call fetches the
     * source again. The GIF branch skips only the disk cache and does not call skipMemoryCache.
     */
    public static void showImgNoCache(Context context, Object image, ImageView imageView) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestBuilder requestBuilder;
        try {
            String suffix = ImageTypeUtil.getSuffixFromUrl((String) image);
            if (suffix.contains(".gif")) {
                requestBuilder = Glide.with(context).asGif().load((String) image).diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.into(imageView);
            } else {
                requestBuilder = Glide.with(context).load(image).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH).dontAnimate()
                        .placeholder(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_placeholder), Color.parseColor("#F5F5F5")))
                        .error(Glide.with(context).load(image).error(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_error), Color.parseColor("#F5F5F5")))).thumbnail(0.3f);
                requestBuilder.into(imageView);
            }
        } catch (Exception e) {
            requestBuilder = Glide.with(context).load(image).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH).dontAnimate()
                    .placeholder(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_placeholder), Color.parseColor("#F5F5F5")))
                    .error(Glide.with(context).load(image).error(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_error), Color.parseColor("#F5F5F5")))).thumbnail(0.3f);
            requestBuilder.into(imageView);
        }
    }

    /**
     * Overload taking caller-chosen placeholder and error resource ids. Unlike the three-argument
     * showImg, a failure goes straight to error_res with no retry request.
     */
    public static void showImg(Context context, Object image, ImageView imageView, int place_res, int error_res) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestBuilder requestBuilder;
        try {
            String suffix = ImageTypeUtil.getSuffixFromUrl((String) image);
            if (suffix.contains(".gif")) {
                requestBuilder = Glide.with(context).asGif().load((String) image).diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.into(imageView);
            } else {
                requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().placeholder(place_res).error(error_res).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
                requestBuilder.into(imageView);
            }
        } catch (Exception e) {
            requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().placeholder(place_res).error(error_res).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
            requestBuilder.into(imageView);
        }
    }

    /**
     * circleCropTransform crops only static images to a circle; GIFs stay uncropped because the
     * GIF branch applies no transform.
     */
    public static void showImgCircle(Context context, Object image, ImageView imageView) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestBuilder requestBuilder;
        try {
            String suffix = ImageTypeUtil.getSuffixFromUrl((String) image);
            if (suffix.contains(".gif")) {
                requestBuilder = Glide.with(context).asGif().load((String) image).diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.into(imageView);
            } else {
                // Glide applies the circle crop to the loaded image only, not to the placeholder
                // or error drawables.
                requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().apply(RequestOptions.circleCropTransform()).placeholder(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_placeholder), Color.parseColor("#F5F5F5")))
                        .error(Glide.with(context).load(image).error(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_error), Color.parseColor("#F5F5F5")))).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
                requestBuilder.into(imageView);
            }
        } catch (Exception e) {
            requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().apply(RequestOptions.circleCropTransform()).placeholder(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_placeholder), Color.parseColor("#F5F5F5")))
                    .error(Glide.with(context).load(image).error(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_error), Color.parseColor("#F5F5F5")))).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
            requestBuilder.into(imageView);
        }
    }


    /**
     * Same as the three-argument showImgCircle, except the error slot is the caller's error_img
     * drawable instead of a retry request.
     */
    public static void showImgCircleWithError(Context context, Object image, ImageView imageView, int error_img) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestBuilder requestBuilder;
        try {
            String suffix = ImageTypeUtil.getSuffixFromUrl((String) image);
            if (suffix.contains(".gif")) {
                requestBuilder = Glide.with(context).asGif().load((String) image).diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.into(imageView);
            } else {
                requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().apply(RequestOptions.circleCropTransform()).placeholder(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_placeholder), Color.parseColor("#F5F5F5")))
                        .error(error_img).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
                requestBuilder.into(imageView);
            }
        } catch (Exception e) {
            requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().apply(RequestOptions.circleCropTransform()).placeholder(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_placeholder), Color.parseColor("#F5F5F5")))
                    .error(error_img).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
            requestBuilder.into(imageView);
        }
    }

    /**
     * Static images get a GlideCornerTransform built from dip and the four corner flags, plus
     * caller-chosen placeholder and error ids. GIFs get none of these.
     */
    public static void showImgCorners(Context context, Object image, ImageView imageView, int place_res, int error_res, int dip, boolean radius_topleft, boolean radius_topright,
                                      boolean radius_bottomleft, boolean radius_bottomright) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestBuilder requestBuilder;
        try {
            String suffix = ImageTypeUtil.getSuffixFromUrl((String) image);
            if (suffix.contains(".gif")) {
                requestBuilder = Glide.with(context).asGif().load((String) image).diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.into(imageView);
            } else {
                // A new transform is built on each call because setNeedCorner stores the corner
                // flags on the instance.
                GlideCornerTransform glideCornerTransform = new GlideCornerTransform(context, dip);
                glideCornerTransform.setNeedCorner(radius_topleft, radius_topright, radius_bottomleft, radius_bottomright);
                requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().transform(glideCornerTransform).placeholder(place_res).error(error_res).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
                requestBuilder.into(imageView);
            }
        } catch (Exception e) {
            GlideCornerTransform glideCornerTransform = new GlideCornerTransform(context, dip);
            glideCornerTransform.setNeedCorner(radius_topleft, radius_topright, radius_bottomleft, radius_bottomright);
            requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().transform(glideCornerTransform).placeholder(place_res).error(error_res).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
            requestBuilder.into(imageView);
        }
    }

    /**
     * Circle-cropped static image with caller-chosen placeholder and error ids and no retry
     * request; GIFs are not cropped.
     */
    public static void showImgCircle(Context context, Object image, ImageView imageView, int place_res, int error_res) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestBuilder requestBuilder;
        try {
            String suffix = ImageTypeUtil.getSuffixFromUrl((String) image);
            if (suffix.contains(".gif")) {
                requestBuilder = Glide.with(context).asGif().load((String) image).diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.into(imageView);
            } else {
                requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().apply(RequestOptions.circleCropTransform()).placeholder(place_res)
                        .error(error_res).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
                requestBuilder.into(imageView);
            }
        } catch (Exception e) {
            requestBuilder = Glide.with(context).load(image).priority(Priority.HIGH).dontAnimate().apply(RequestOptions.circleCropTransform()).placeholder(place_res)
                    .error(error_res).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.3f);
            requestBuilder.into(imageView);
        }
    }

    /**
     * Resumes requests paused through pauseShowImg on the request manager for this context. Unlike
     * the loaders, it does not check isValidContextForGlide first.
     */
    public static void resumeShowImg(Context context) {
        Glide.with(context).resumeRequests();
    }


    /**
     * Pauses pending requests for this context's request manager until resumeShowImg is called
     * with the same context. There is no validity check here either, so callers must pass a live
     * context.
     */
    public static void pauseShowImg(Context context) {
        Glide.with(context).pauseRequests();
    }

    /**
     * Returns false for null and for an Activity that is finishing or destroyed; any other
     * context, such as an Application, passes. Glide.with rejects a destroyed Activity, which is
     * why each load method checks this first.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fetches url into Glide's caches without any target, storing the decoded resource on disk, so
     * a later load of the same url may be served from cache. Any exception while building or
     * starting the request is swallowed, so a bad url makes this a silent no-op.
     */
    public static void showImgTabIconPre(Context context, String url) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        try {
            RequestBuilder requestBuilder = Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            requestBuilder.preload();
        } catch (Exception ignored) {

        }
    }

    /**
     * Unlike the other loaders, the GIF branch here also gets error_res. Both branches cache the
     * decoded resource on disk (RESOURCE) instead of using NONE or ALL.
     */
    public static void showImgTabIcon(Context context, String url, ImageView imageView, int error_res) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        RequestBuilder requestBuilder;
        try {
            String suffix = ImageTypeUtil.getSuffixFromUrl(url);
            if (suffix.contains(".gif")) {
                requestBuilder = Glide.with(context).asGif().load(url).error(error_res).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            } else {
                requestBuilder = Glide.with(context).load(url).error(error_res).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            }
            // A single into call serves both branches, since each one assigns requestBuilder
            // before reaching here.
            requestBuilder.into(imageView);
        } catch (Exception e) {
            // Reached when the suffix lookup or contains check throws; loads url as a static image
            // with the same error and cache settings.
            requestBuilder = Glide.with(context).load(url).error(error_res).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            requestBuilder.into(imageView);
        }
    }
}
