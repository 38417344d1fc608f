/*
 * Implements PictureSelector's image-loading hooks with Glide. Album covers and grid cells get
 * plain, size-limited loads. The preview does a bitmap load and then shows the result either in a
 * normal ImageView or, for very tall images, in a subsampling view. One shared instance is created
 * lazily and handed to the library. The engine keeps no state of its own.
 */
package com.galronex.smartbed.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector image loading done by Glide.
 */
public class PictureSelectorEngine implements ImageEngine {

    /**
     * Created on the first call to createGlideEngine and reused after that.
     */
    private static PictureSelectorEngine mInstance;

    private PictureSelectorEngine() {
    }

    public static PictureSelectorEngine createGlideEngine() {
        // Checked again inside the lock, so two threads racing on the first call create only one
        // engine.
        if (mInstance == null) {
            synchronized (PictureSelectorEngine.class) {
                if (mInstance == null) {
                    mInstance = new PictureSelectorEngine();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide ties the request to the context's lifecycle and loads the URL straight into the
        // view.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview: a long image goes to the subsampling view, any other to the plain ImageView.
     */
    @Override
    public void loadImage(Context context, String url, final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap is needed so the decoded width and height are available to choose which view
        // shows the image.
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // The loading indicator goes on here and off in setResource or onLoadFailed, so
                // the callback sees matching show and hide calls.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // This replaces the parent's setResource, so the bitmap is not put into imageView
            // automatically. The branches below decide which view gets it.
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // A null resource stops here after the indicator is hidden, and both views keep
                // their previous visibility.
                if (resource == null) {
                    return;
                }
                boolean isLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // After these two lines exactly one of the two views is visible.
                longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                if (isLongImage) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setDoubleTapZoomDuration(100);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    // cachedBitmap hands over the already decoded bitmap rather than a file or
                    // URI. The state argument sets scale 0, centre (0,0) and orientation 0 as the
                    // starting view.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    // A normal image is set directly on the view, since the superclass path is
                    // bypassed.
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded at 180x180 and centre-cropped, so only a small thumbnail is
        // held instead of the full image.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use 200x200 centre-cropped. Glide's default drawable load lets an animated
        // GIF play here, while the bitmap load for folders shows a still frame.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
