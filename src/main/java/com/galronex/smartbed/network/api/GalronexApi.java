/*
 * Declares the Retrofit service whose return types match RetrofitClient's two runners. Methods
 * typed Observable<Response<BaseHttpResponse<T>>> fit doRequestCallResponse, and logOut fits
 * doRequest. Retrofit builds each request from the annotations alone: @FormUrlEncoded methods pack
 * their @Field parameters into a form body, @Body beans pass through the Gson converter that
 * RetrofitClient installs, and @Multipart methods send the given part unchanged. Boxed Long and
 * String parameters may be null, and Retrofit then leaves that field or header out. Primitive ints
 * and longs are always sent, as decimal text.
 */
package com.galronex.smartbed.network.api;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.AddDeviceInfoCallBean;
import com.galronex.smartbed.pojo.AddDeviceInfoRequestBean;
import com.galronex.smartbed.pojo.AddOrDelRoomDeviceInfoBean;
import com.galronex.smartbed.pojo.AppUpgradeInfo;
import com.galronex.smartbed.pojo.BindDeviceUserInfoBean;
import com.galronex.smartbed.pojo.BindUserInfoBean;
import com.galronex.smartbed.pojo.BreathInfoBean;
import com.galronex.smartbed.pojo.CoughAndTalkInfoBean;
import com.galronex.smartbed.pojo.DeviceDetailInfoBean;
import com.galronex.smartbed.pojo.DeviceFunctionAndStateBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.DeviceSettingResultInfoBean;
import com.galronex.smartbed.pojo.EndWeightInfoBean;
import com.galronex.smartbed.pojo.ExceptionMessageInfoBean;
import com.galronex.smartbed.pojo.FamilyInfoBean;
import com.galronex.smartbed.pojo.FeedbackInfoBean;
import com.galronex.smartbed.pojo.FindNewDeviceInfoBean;
import com.galronex.smartbed.pojo.LoginInfoBean;
import com.galronex.smartbed.pojo.MessagetInfobean;
import com.galronex.smartbed.pojo.ModifyDeviceInfoBean;
import com.galronex.smartbed.pojo.MyInfoBean;
import com.galronex.smartbed.pojo.OriginalAudioInfoBean;
import com.galronex.smartbed.pojo.RoomDetailInfoBean;
import com.galronex.smartbed.pojo.RoomInfoBean;
import com.galronex.smartbed.pojo.SameRoomOtherDeviceBean;
import com.galronex.smartbed.pojo.SleepAmbientNoiseInfoBean;
import com.galronex.smartbed.pojo.SleepAverageWeekInfoBean;
import com.galronex.smartbed.pojo.SleepButlerDetailBean;
import com.galronex.smartbed.pojo.SleepCoughInfoBean;
import com.galronex.smartbed.pojo.SleepDataCartTwoInfoBean;
import com.galronex.smartbed.pojo.SleepExceptionInfoBean;
import com.galronex.smartbed.pojo.SleepMonthBasicInfoBean;
import com.galronex.smartbed.pojo.SleepMonthContrastInfoBean;
import com.galronex.smartbed.pojo.SleepMonthStageInfoBean;
import com.galronex.smartbed.pojo.SleepMonthTrendInfoBean;
import com.galronex.smartbed.pojo.SleepMoveInfoBean;
import com.galronex.smartbed.pojo.SleepPeriodInfoBean;
import com.galronex.smartbed.pojo.SleepScoreDetailInfoBean;
import com.galronex.smartbed.pojo.SleepSnoreInfoBean;
import com.galronex.smartbed.pojo.SleepTalkInfoBean;
import com.galronex.smartbed.pojo.SleepTeethInfoBean;
import com.galronex.smartbed.pojo.SleepTimeWeekInfoBean;
import com.galronex.smartbed.pojo.SleepWeekDataInfoBean;
import com.galronex.smartbed.pojo.SmartDetailInfoBean;
import com.galronex.smartbed.pojo.SmartRecommendInfoBean;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;
import com.galronex.smartbed.pojo.ThirdAccountInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceControlInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.pojo.UserIdentifyInfoBean;
import com.galronex.smartbed.pojo.UserInfoBean;
import com.galronex.smartbed.pojo.WeatherInfoBean;
import com.galronex.smartbed.pojo.WeightDateInfoBean;
import com.galronex.smartbed.pojo.WeightInfoBean;
import com.galronex.smartbed.ui.addDevice.CodeScanActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * @name GalronexApi
 * @describe The app's server API. One wire convention, shared with the backend stand-in:
 * every method is POST api/<methodName>; the access token travels as header "token" and its
 * EncryptionUtil.encode form as header "authorization"; scalar parameters are form fields named
 * after the parameter (a list repeats the field); beans are JSON bodies; uploads are multipart
 * part "file". The base_url header lets MutiBaseUrlInterceptor send each request to the current
 * server (SmartBedHostApi.setGalronexIp). Every reply is {"code":200,"msg":"...","data":...}.
 */
public interface GalronexApi {

    // ---- Auth / user ----

    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/loginWithPassword")
    Observable<Response<BaseHttpResponse<LoginInfoBean>>> loginWithPassword(@Field("deviceId") String deviceId,
            @Field("type") int type,
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("appType") int appType);

    /**
     * Same form as loginWithPassword except that the fourth field is credential in place of
     * password. Like every call in this block up to logOut, it carries no token headers.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/loginWithVerify")
    Observable<Response<BaseHttpResponse<LoginInfoBean>>> loginWithVerify(@Field("deviceId") String deviceId,
            @Field("type") int type,
            @Field("phone") String phone,
            @Field("credential") String credential,
            @Field("appType") int appType);

    /**
     * Here token is a form field, not the token header that the signed-in calls send. token,
     * opToken and operator go out as given and are left out when null.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/loginWithSecVerify")
    Observable<Response<BaseHttpResponse<LoginInfoBean>>> loginWithSecVerify(@Field("deviceId") String deviceId,
            @Field("type") int type,
            @Field("token") String token,
            @Field("opToken") String opToken,
            @Field("operator") String operator,
            @Field("appType") int appType);

    /**
     * appType is a String here but an int in the login calls. On the wire both become the same
     * form text, though a null appType is dropped from the form.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/register")
    Observable<Response<BaseHttpResponse<String>>> register(@Field("phone") String phone,
            @Field("password") String password,
            @Field("deviceId") String deviceId,
            @Field("appType") String appType);

    /**
     * Takes a phone and a new password with no token headers. resetPassword below sends the token
     * pair and no phone instead.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/resetPasswordByForgetPassword")
    Observable<Response<BaseHttpResponse<String>>> resetPasswordByForgetPassword(@Field("phone") String phone,
            @Field("password") String password);

    /**
     * The only method whose type lacks the Response wrapper, so it fits RetrofitClient.doRequest.
     * There, a non-2xx status reaches the listener's onError rather than onBusinessError. With no
     * body parameter, Retrofit sends an empty POST body.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/logOut")
    Observable<BaseHttpResponse<String>> logOut(@Header("token") String token,
            @Header("authorization") String authorization);

    /**
     * Carries only the two token headers. The reply's data is parsed into MyInfoBean, the same
     * type that updateMyInfo sends back.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/queryMyInfo")
    Observable<Response<BaseHttpResponse<MyInfoBean>>> queryMyInfo(@Header("token") String token,
            @Header("authorization") String authorization);

    /**
     * The bean goes out as JSON through Gson. A null info makes Retrofit fail the call before
     * anything is sent.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/updateMyInfo")
    Observable<Response<BaseHttpResponse<String>>> updateMyInfo(@Header("token") String token,
            @Header("authorization") String authorization,
            @Body MyInfoBean info);

    @Headers("base_url: GALRONEX_LOGIN")
    @Multipart
    @POST("api/uploadImageByMySelf")
    Observable<Response<BaseHttpResponse<String>>> uploadImageByMySelf(@Header("token") String token,
            @Header("authorization") String authorization,
            @Part MultipartBody.Part file);

    /**
     * The new phone is the only form field, sent beside the token pair. A null phone leaves the
     * form with no fields.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/resetPhone")
    Observable<Response<BaseHttpResponse<String>>> resetPhone(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("phone") String phone);

    /**
     * Signed-in counterpart of resetPasswordByForgetPassword: the password field travels with the
     * token pair and with no phone.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/resetPassword")
    Observable<Response<BaseHttpResponse<String>>> resetPassword(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("password") String password);

    /**
     * All three fields are Strings, and each is left out of the form when null. The reply's data
     * is parsed into AppUpgradeInfo.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/appUpgrade")
    Observable<Response<BaseHttpResponse<AppUpgradeInfo>>> appUpgrade(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("platform") String platform,
            @Field("versionName") String versionName,
            @Field("channel") String channel);

    // ---- Messages ----

    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/getExceptionMessageNum")
    Observable<Response<BaseHttpResponse<ExceptionMessageInfoBean>>> getExceptionMessageNum(@Header("token") String token,
            @Header("authorization") String authorization);

    /**
     * Sends no fields at all, so the request names no message. Only the token headers and an empty
     * POST body go out.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/setMarkRead")
    Observable<Response<BaseHttpResponse<String>>> setMarkRead(@Header("token") String token,
            @Header("authorization") String authorization);

    /**
     * level, pageNum and pageSize are ints and always sent, while platform is dropped when null.
     * The data arrives as a JSON array and is parsed into a list.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getMessageList")
    Observable<Response<BaseHttpResponse<List<MessagetInfobean>>>> getMessageList(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("level") int level,
            @Field("pageNum") int pageNum,
            @Field("pageSize") int pageSize,
            @Field("platform") String platform);

    // ---- Feedback / uploads ----

    @Headers("base_url: GALRONEX_LOGIN")
    @Multipart
    @POST("api/uploadImage")
    Observable<Response<BaseHttpResponse<String>>> uploadImage(@Header("token") String token,
            @Header("authorization") String authorization,
            @Part MultipartBody.Part file);

    /**
     * Sends FeedbackInfoBean as a JSON body through Gson, not as form fields like the upload call
     * above it.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/addFeedBack")
    Observable<Response<BaseHttpResponse<String>>> addFeedBack(@Header("token") String token,
            @Header("authorization") String authorization,
            @Body FeedbackInfoBean infoBean);

    // ---- Family ----

    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/getHomeList")
    Observable<Response<BaseHttpResponse<List<UserInfoBean>>>> getHomeList(@Header("token") String token,
            @Header("authorization") String authorization);

    /**
     * addHomer and modifyHomerInformation take the same FamilyInfoBean JSON body and differ only
     * in path.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/addHomer")
    Observable<Response<BaseHttpResponse<String>>> addHomer(@Header("token") String token,
            @Header("authorization") String authorization,
            @Body FamilyInfoBean infoBean);

    /**
     * The method has no parameter besides the bean, so whatever picks the member to change must
     * travel inside FamilyInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/modifyHomerInformation")
    Observable<Response<BaseHttpResponse<String>>> modifyHomerInformation(@Header("token") String token,
            @Header("authorization") String authorization,
            @Body FamilyInfoBean infoBean);

    /**
     * The member id is a String here, while room and device ids elsewhere are long. A null id
     * drops the only field.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/deleteHomer")
    Observable<Response<BaseHttpResponse<String>>> deleteHomer(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("id") String id);

    // ---- Rooms ----

    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/getRoomList")
    Observable<Response<BaseHttpResponse<List<RoomInfoBean>>>> getRoomList(@Header("token") String token,
            @Header("authorization") String authorization);

    /**
     * Only roomName is sent, and the reply's data is typed String.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/addRoom")
    Observable<Response<BaseHttpResponse<String>>> addRoom(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("roomName") String roomName);

    /**
     * roomId is a primitive long, so it is always sent, as its decimal text.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/deleteRoom")
    Observable<Response<BaseHttpResponse<String>>> deleteRoom(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("roomId") long roomId);

    /**
     * Form fields go out in parameter order, roomName first and roomId second.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/modifyRoomInfo")
    Observable<Response<BaseHttpResponse<String>>> modifyRoomInfo(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("roomName") String roomName,
            @Field("roomId") long roomId);

    /**
     * Returns a single RoomDetailInfoBean, not a list, for the given roomId.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getRoomDetail")
    Observable<Response<BaseHttpResponse<RoomDetailInfoBean>>> getRoomDetail(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("roomId") long roomId);

    /**
     * Form variant of addDeviceToRoom, with one device id and one room id as fields. Both
     * overloads post to the same path.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/addDeviceToRoom")
    Observable<Response<BaseHttpResponse<String>>> addDeviceToRoom(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("deviceId") long deviceId,
            @Field("roomId") long roomId);

    /**
     * JSON variant of the same endpoint. Java picks the overload by argument type, and here the
     * request data travels in an AddOrDelRoomDeviceInfoBean body instead of a form.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/addDeviceToRoom")
    Observable<Response<BaseHttpResponse<String>>> addDeviceToRoom(@Header("token") String token,
            @Header("authorization") String authorization,
            @Body AddOrDelRoomDeviceInfoBean requestData);

    // ---- Devices ----

    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getDeviceList")
    Observable<Response<BaseHttpResponse<List<DeviceInfoBean>>>> getDeviceList(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("roomId") Long roomId);

    /**
     * roomId is a primitive long here, so unlike the boxed Long in getDeviceList it cannot be left
     * out.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getConditionsOriginalDeviceList")
    Observable<Response<BaseHttpResponse<List<DeviceInfoBean>>>> getConditionsOriginalDeviceList(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("roomId") long roomId);

    /**
     * A null or empty macArray puts no macArray field in the form, and null entries in the list
     * are skipped.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/findNewDevice")
    Observable<Response<BaseHttpResponse<List<FindNewDeviceInfoBean>>>> findNewDevice(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("macArray") List<String> macArray);

    /**
     * The request bean and the reply bean are different types: AddDeviceInfoRequestBean goes out
     * as JSON, and AddDeviceInfoCallBean comes back.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/addDevice")
    Observable<Response<BaseHttpResponse<AddDeviceInfoCallBean>>> addDevice(@Header("token") String token,
            @Header("authorization") String authorization,
            @Body AddDeviceInfoRequestBean infoBean);

    /**
     * The body type is the DeviceCodeBean nested in CodeScanActivity, so this interface depends on
     * that screen class. Gson turns its fields into JSON.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/addOriginalDevice")
    Observable<Response<BaseHttpResponse<String>>> addOriginalDevice(@Header("token") String token,
            @Header("authorization") String authorization,
            @Body CodeScanActivity.DeviceCodeBean deviceCodeBean);

    /**
     * deviceId is a primitive long and always sent. The reply holds one DeviceDetailInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getDeviceDetailInfo")
    Observable<Response<BaseHttpResponse<DeviceDetailInfoBean>>> getDeviceDetailInfo(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("deviceId") long deviceId);

    /**
     * Changes travel in a ModifyDeviceInfoBean JSON body, and the device id rides inside it, since
     * no other parameter carries one.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/modifyDeviceInfo")
    Observable<Response<BaseHttpResponse<String>>> modifyDeviceInfo(@Header("token") String token,
            @Header("authorization") String authorization,
            @Body ModifyDeviceInfoBean infoBean);

    /**
     * Sends only deviceId beside the token pair, and the reply's data is typed String.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/deleteDevice")
    Observable<Response<BaseHttpResponse<String>>> deleteDevice(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("deviceId") long deviceId);

    /**
     * Only deviceId is sent, with no on or off value, so the request does not state which audio
     * state is wanted.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/openOrCloseAudio")
    Observable<Response<BaseHttpResponse<String>>> openOrCloseAudio(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("deviceId") long deviceId);

    /**
     * action is free text passed through unchecked. The reply is a DeviceSettingResultInfoBean
     * rather than a String.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/setDeviceLightSetting")
    Observable<Response<BaseHttpResponse<DeviceSettingResultInfoBean>>> setDeviceLightSetting(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("action") String action,
            @Field("deviceId") long deviceId);

    /**
     * Like the other per-device setters here, it takes only deviceId and the token headers.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/setEmptyBed")
    Observable<Response<BaseHttpResponse<String>>> setEmptyBed(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("deviceId") long deviceId);

    /**
     * The reply's data is a JSON array of BindDeviceUserInfoBean for the given device.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getDeviceBindUserInfoList")
    Observable<Response<BaseHttpResponse<List<BindDeviceUserInfoBean>>>> getDeviceBindUserInfoList(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("deviceId") long deviceId);

    /**
     * userId is a long here, while the sleep report calls send userId as a String. Both ids are
     * always sent.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/deleteUserById")
    Observable<Response<BaseHttpResponse<String>>> deleteUserById(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("userId") long userId,
            @Field("deviceId") long deviceId);

    /**
     * Identification data goes as a UserIdentifyInfoBean JSON body, not as form fields.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/deviceIdentifyUser")
    Observable<Response<BaseHttpResponse<String>>> deviceIdentifyUser(@Header("token") String token,
            @Header("authorization") String authorization,
            @Body UserIdentifyInfoBean infoBean);

    /**
     * startWeight, endWeight and cancelCalculateWeight each take only deviceId, and their order is
     * left to the caller.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/startWeight")
    Observable<Response<BaseHttpResponse<String>>> startWeight(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("deviceId") long deviceId);

    /**
     * Unlike startWeight and cancelCalculateWeight, this call returns a bean, EndWeightInfoBean,
     * rather than a String.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/endWeight")
    Observable<Response<BaseHttpResponse<EndWeightInfoBean>>> endWeight(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("deviceId") long deviceId);

    /**
     * Same form as startWeight, one deviceId field, with String data in the reply.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/cancelCalculateWeight")
    Observable<Response<BaseHttpResponse<String>>> cancelCalculateWeight(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("deviceId") long deviceId);

    /**
     * Takes a room id, not a device id, and returns a list of SameRoomOtherDeviceBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSameRoomOtherDevice")
    Observable<Response<BaseHttpResponse<List<SameRoomOtherDeviceBean>>>> getSameRoomOtherDevice(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("roomId") long roomId);

    /**
     * Names the device by deviceCode text rather than a numeric deviceId. pageSize is a long while
     * pageNum is an int, and both go out as decimal text.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getOriginalAudioList")
    Observable<Response<BaseHttpResponse<List<OriginalAudioInfoBean>>>> getOriginalAudioList(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("deviceCode") String deviceCode,
            @Field("pageNum") int pageNum,
            @Field("pageSize") long pageSize);

    /**
     * id is a boxed Long, so a null id leaves the form with no fields. The data is a single
     * String.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getOriginalAudioMP3")
    Observable<Response<BaseHttpResponse<String>>> getOriginalAudioMP3(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("id") Long id);

    /**
     * The coordinates are Strings, so their precision and format are whatever text the caller
     * passes.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getWeatherInfo")
    Observable<Response<BaseHttpResponse<WeatherInfoBean>>> getWeatherInfo(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude);

    /**
     * The only method whose base_url header is Weather instead of GALRONEX_LOGIN, and it sends no
     * token headers. appCode and uid travel as plain form fields, and the reply type is the
     * MojiWeatherInfo nested in WeatherInfoBean.
     */
    @Headers("base_url: Weather")
    @FormUrlEncoded
    @POST("api/getMoJiWeatherInfo")
    Observable<Response<BaseHttpResponse<WeatherInfoBean.MojiWeatherInfo>>> getMoJiWeatherInfo(@Field("appCode") String appCode,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("uid") String uid);

    // ---- Sleep butler ----

    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/querySleepButlerDetail")
    Observable<Response<BaseHttpResponse<SleepButlerDetailBean>>> querySleepButlerDetail(@Header("token") String token,
            @Header("authorization") String authorization,
            @FieldMap Map<String, String> params);

    /**
     * Sends back, as JSON, the same SleepButlerDetailBean type that querySleepButlerDetail
     * returns. That query call takes a field map instead, where a null map, key or value makes
     * Retrofit fail the call.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/saveSleepButlerSettings")
    Observable<Response<BaseHttpResponse<String>>> saveSleepButlerSettings(@Header("token") String token,
            @Header("authorization") String authorization,
            @Body SleepButlerDetailBean sleepButlerInfo);

    // ---- Tuya / third party ----

    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/controlTuyaDevice")
    Observable<Response<BaseHttpResponse<String>>> controlTuyaDevice(@Header("token") String token,
            @Header("authorization") String authorization,
            @Body TuyaDeviceControlInfoBean controlInfoBean);

    /**
     * deviceId is a primitive long, and the reply is a TuyaDeviceDetailInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getTuyaDeviceDetailInfo")
    Observable<Response<BaseHttpResponse<TuyaDeviceDetailInfoBean>>> getTuyaDeviceDetailInfo(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("deviceId") long deviceId);

    /**
     * No parameters besides the token headers, so Retrofit sends an empty POST body. The data is a
     * String.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/syncTuyaDeviceList")
    Observable<Response<BaseHttpResponse<String>>> syncTuyaDeviceList(@Header("token") String token,
            @Header("authorization") String authorization);

    /**
     * Returns a JSON array of ThirdAccountInfoBean, parsed into a list.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/getThirdAccountInfoList")
    Observable<Response<BaseHttpResponse<List<ThirdAccountInfoBean>>>> getThirdAccountInfoList(@Header("token") String token,
            @Header("authorization") String authorization);

    /**
     * thirdAppType is an int code, always sent.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/unBindThirdApp")
    Observable<Response<BaseHttpResponse<String>>> unBindThirdApp(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("thirdAppType") int thirdAppType);

    // ---- Sleep reports / weight ----

    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/getBindUserInfo")
    Observable<Response<BaseHttpResponse<List<BindUserInfoBean>>>> getBindUserInfo(@Header("token") String token,
            @Header("authorization") String authorization);

    /**
     * page and pageSize are always sent. userId is a String and is dropped when null, leaving only
     * the paging fields.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getLastPeriodSleep")
    Observable<Response<BaseHttpResponse<SleepPeriodInfoBean>>> getLastPeriodSleep(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("userId") String userId);

    /**
     * sleepId is a boxed Long. A null sleepId drops the only field, and the request goes out with
     * an empty form.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getBreathData")
    Observable<Response<BaseHttpResponse<BreathInfoBean>>> getBreathData(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("sleepId") Long sleepId);

    /**
     * Same shape as getBreathData, one nullable sleepId field, with the data parsed into
     * SleepMoveInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSleepMoveData")
    Observable<Response<BaseHttpResponse<SleepMoveInfoBean>>> getSleepMoveData(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("sleepId") Long sleepId);

    /**
     * One nullable sleepId field, and the data is parsed into SleepDataCartTwoInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getCart2")
    Observable<Response<BaseHttpResponse<SleepDataCartTwoInfoBean>>> getCart2(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("sleepId") Long sleepId);

    /**
     * getSleepTalk, getSleepSnore, getSleepTeeth and getSleepCough share one shape: a single
     * sleepId field and one bean in the reply.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSleepTalk")
    Observable<Response<BaseHttpResponse<SleepTalkInfoBean>>> getSleepTalk(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("sleepId") Long sleepId);

    /**
     * Takes the same single sleepId field as getSleepTalk, and the reply is a SleepSnoreInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSleepSnore")
    Observable<Response<BaseHttpResponse<SleepSnoreInfoBean>>> getSleepSnore(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("sleepId") Long sleepId);

    /**
     * Takes the same single sleepId field, and the reply is a SleepTeethInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSleepTeeth")
    Observable<Response<BaseHttpResponse<SleepTeethInfoBean>>> getSleepTeeth(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("sleepId") Long sleepId);

    /**
     * Takes the same single sleepId field, and the reply is a SleepCoughInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSleepCough")
    Observable<Response<BaseHttpResponse<SleepCoughInfoBean>>> getSleepCough(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("sleepId") Long sleepId);

    /**
     * Takes the same single sleepId field, and the reply is a SleepAmbientNoiseInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getAmbientNoise")
    Observable<Response<BaseHttpResponse<SleepAmbientNoiseInfoBean>>> getAmbientNoise(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("sleepId") Long sleepId);

    /**
     * Unlike the sleepId calls above, this one expects a JSON array in data, parsed into a list.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSleepException")
    Observable<Response<BaseHttpResponse<List<SleepExceptionInfoBean>>>> getSleepException(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("sleepId") Long sleepId);

    /**
     * Also returns a list, of SleepScoreDetailInfoBean, for one sleepId.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSleepScoreDetail")
    Observable<Response<BaseHttpResponse<List<SleepScoreDetailInfoBean>>>> getSleepScoreDetail(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("sleepId") Long sleepId);

    /**
     * Sends page but no pageSize, unlike getLastPeriodSleep. A null userId is dropped from the
     * form.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getNewestWeight")
    Observable<Response<BaseHttpResponse<WeightInfoBean>>> getNewestWeight(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("page") int page,
            @Field("userId") String userId);

    /**
     * startDate, endDate and userId are all Strings, sent in that order and each dropped when
     * null. The date format is whatever text the caller passes.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSleepWeekTime")
    Observable<Response<BaseHttpResponse<SleepTimeWeekInfoBean>>> getSleepWeekTime(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("userId") String userId);

    /**
     * Same three date-range fields as getSleepWeekTime, with the reply parsed into
     * SleepAverageWeekInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSleepAverageData")
    Observable<Response<BaseHttpResponse<SleepAverageWeekInfoBean>>> getSleepAverageData(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("userId") String userId);

    /**
     * Same date-range form, with the reply parsed into SleepWeekDataInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSleepWeekData")
    Observable<Response<BaseHttpResponse<SleepWeekDataInfoBean>>> getSleepWeekData(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("userId") String userId);

    /**
     * Same date-range form, with the reply parsed into CoughAndTalkInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getCoughAndTalkData")
    Observable<Response<BaseHttpResponse<CoughAndTalkInfoBean>>> getCoughAndTalkData(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("userId") String userId);

    /**
     * Field order differs from the other range calls: userId comes first, and an extra type String
     * follows the dates.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getDateWeightData")
    Observable<Response<BaseHttpResponse<WeightDateInfoBean>>> getDateWeightData(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("userId") String userId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("type") String type);

    /**
     * Same startDate, endDate and userId form as the weekly calls, with the reply parsed into
     * SleepMonthStageInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSleepMonthStageData")
    Observable<Response<BaseHttpResponse<SleepMonthStageInfoBean>>> getSleepMonthStageData(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("userId") String userId);

    /**
     * Same date-range form, with the reply parsed into SleepMonthBasicInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSleepMonthOfBasicData")
    Observable<Response<BaseHttpResponse<SleepMonthBasicInfoBean>>> getSleepMonthOfBasicData(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("userId") String userId);

    /**
     * Same date-range form, with the reply parsed into SleepMonthContrastInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSleepMonthContrastData")
    Observable<Response<BaseHttpResponse<SleepMonthContrastInfoBean>>> getSleepMonthContrastData(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("userId") String userId);

    /**
     * The only date-range call whose data is a JSON array, parsed into a list of
     * SleepMonthTrendInfoBean.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSleepMonthTrendData")
    Observable<Response<BaseHttpResponse<List<SleepMonthTrendInfoBean>>>> getSleepMonthTrendData(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("userId") String userId);

    // ---- Smart scenes ----

    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/getSmartInfoList")
    Observable<Response<BaseHttpResponse<List<SmartScenesInfoBean>>>> getSmartInfoList(@Header("token") String token,
            @Header("authorization") String authorization);

    /**
     * Only smartId is sent, with no on or off value, so the request does not state which switch
     * state is wanted.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/setSmartScenesSwitch")
    Observable<Response<BaseHttpResponse<String>>> setSmartScenesSwitch(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("smartId") long smartId);

    /**
     * Returns the SmartDetailInfoBean type that addSmartScenes takes as its body.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getSmartDetailInfoBean")
    Observable<Response<BaseHttpResponse<SmartDetailInfoBean>>> getSmartDetailInfoBean(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("smartId") long smartId);

    /**
     * The scene goes out as a SmartDetailInfoBean JSON body, and a null bean fails the call before
     * sending.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/addSmartScenes")
    Observable<Response<BaseHttpResponse<String>>> addSmartScenes(@Header("token") String token,
            @Header("authorization") String authorization,
            @Body SmartDetailInfoBean detailInfoBean);

    /**
     * smartId is a primitive long and always sent, and the reply's data is a String.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/deleteSmartScenes")
    Observable<Response<BaseHttpResponse<String>>> deleteSmartScenes(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("smartId") long smartId);

    /**
     * getDeviceFunctions and getDeviceStates share a boxed Long deviceId and the
     * DeviceFunctionAndStateBean reply type, differing only in path.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getDeviceFunctions")
    Observable<Response<BaseHttpResponse<DeviceFunctionAndStateBean>>> getDeviceFunctions(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("deviceId") Long deviceId);

    /**
     * A null deviceId drops the only field, so the form goes out empty.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @FormUrlEncoded
    @POST("api/getDeviceStates")
    Observable<Response<BaseHttpResponse<DeviceFunctionAndStateBean>>> getDeviceStates(@Header("token") String token,
            @Header("authorization") String authorization,
            @Field("deviceId") Long deviceId);

    /**
     * No parameters besides the token headers, and the data is a JSON array parsed into a list.
     */
    @Headers("base_url: GALRONEX_LOGIN")
    @POST("api/getSmartRecommendList")
    Observable<Response<BaseHttpResponse<List<SmartRecommendInfoBean>>>> getSmartRecommendList(@Header("token") String token,
            @Header("authorization") String authorization);
}
