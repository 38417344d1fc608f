package com.galronex.smartbed.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;

import java.util.List;

public class PictureSelectorUtil {
    /**
     * 照片选择实例 设置头像
     */
    public static void openGalleryForHead(Activity activity){
        // Single-image pick with compression and a circular dimmed crop overlay for the avatar.
        // The result comes back to the activity's onActivityResult with request code PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureSelectorEngine.createGlideEngine())
                .selectionMode(1)
                .isCompress(true)
                .isEnableCrop(true)
                .freeStyleCropMode(0)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 照片选择实例
     */
    public static void openGallery(Activity activity){
        // Same as the avatar picker but without the circular overlay. It also uses request code
        // PictureConfig.CHOOSE_REQUEST, so a caller cannot tell the two apart by code alone.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureSelectorEngine.createGlideEngine())
                .selectionMode(1)
                .isCompress(true)
                .isEnableCrop(true)
                .freeStyleCropMode(0)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 获取选择的资源列表
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data){
        // Reads the picked items from the Intent passed to onActivityResult for PictureConfig.CHOOSE_REQUEST.
        return PictureSelector.obtainMultipleResult(data);
    }



    /**
     * 删除缓存文件
     */
    public static void deleteCacheDirFile(Context context){
        // Clears the library's cache for every media type, not only images.
        PictureCacheManager.deleteCacheDirFile(context, PictureMimeType.ofAll());
    }
}
