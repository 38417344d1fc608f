/*
 * Pages through a device's recorded audio and fetches one recording for playback. Both calls read
 * the access token from the UserCache singleton at call time. Each sends the token with
 * EncryptionUtil's encoding of its bytes as a key.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.OriginalAudioContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.OriginalAudioInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

/**
 * 描述: 听原音 数据
 */
public class OriginalAudioModel implements OriginalAudioContract.Model {
    private UserCache mUserCache;

    public OriginalAudioModel() {
        mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<List<OriginalAudioInfoBean>>>> getAudioList(String deviceCode, int pageNum) {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        // The page size is fixed at 10. For example, pageNum 2 asks the service for the second
        // block of 10 entries, in whatever numbering the service uses.
        return GalronexRetrofitService.getService().getOriginalAudioList(token, key, deviceCode, pageNum, 10L);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> getCurrentAudioMP3(Long id) {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        // The boxed id is forwarded as given. The result is a String response, so the caller gets
        // whatever the service returns for that recording.
        return GalronexRetrofitService.getService().getOriginalAudioMP3(token, key, id);
    }
}
