/*
 * Holds one lazily built Retrofit and runs API Observables through it. A caller takes the client
 * from getInstance, gets the shared Retrofit from getRetrofit, and hands a call's Observable and a
 * listener to doRequestCallResponse or doRequest. Both runners subscribe on the io scheduler and
 * deliver on the main thread. Each reply goes to handleBody, which compares the body code with
 * SUCCESS_CODE and routes to onSuccess or, through buildError, to onBusinessError.
 * getUploadFileRequestBody2 stands apart and only builds a multipart part.
 */
package com.galronex.smartbed.network;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.network.host.SmartBedHostApi;
import com.galronex.smartbed.network.interceptor.MutiBaseUrlInterceptor;
import com.galronex.smartbed.pojo.ErrorBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @name RetrofitClient
 * @describe Builds the one Retrofit instance and runs requests: io thread for the call, main
 * thread for the listener. A reply with code 200 goes to onSuccess(data); any other body code, or
 * a non-2xx HTTP status, goes to onBusinessError; transport and parse failures go to onError.
 */
public class RetrofitClient {

    /**
     * Compared with the code inside the JSON body, not with the HTTP status. A body code of 401
     * under HTTP 200 still counts as failure.
     */
    private static final int SUCCESS_CODE = 200;
    private static final int TIMEOUT_SECONDS = 15;

    /**
     * volatile so that the double-checked locking in getInstance never publishes a half-built
     * instance to another thread.
     */
    private static volatile RetrofitClient sInstance;

    private Retrofit mRetrofit;

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitClient.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitClient();
                }
            }
        }
        return sInstance;
    }

    /**
     * The base URL is the server head at first use; requests carrying the base_url header are
     * moved to the current host by MutiBaseUrlInterceptor.
     */
    public synchronized Retrofit getRetrofit() {
        // Built on the first call only. synchronized keeps two threads from building two clients,
        // so every later call returns the same Retrofit with the same timeouts and interceptor.
        if (mRetrofit == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new MutiBaseUrlInterceptor())
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(SmartBedHostApi.GALRONEX_HOST_HEAD)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }

    /**
     * For calls declared as Observable<Response<BaseHttpResponse<T>>>.
     */
    public <T> void doRequestCallResponse(Observable<Response<BaseHttpResponse<T>>> observable,
                                          final BaseObserverListener<T> listener) {
        // Subscribing here starts the network call. The call runs on an io thread, and every
        // listener callback then runs on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<BaseHttpResponse<T>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<BaseHttpResponse<T>> response) {
                        // A successful status with no body also lands here. For example, HTTP 204
                        // with no body gives onBusinessError with code 204 and the status message.
                        if (!response.isSuccessful() || response.body() == null) {
                            listener.onBusinessError(buildError(response.code(), response.message()));
                            return;
                        }
                        handleBody(response.body(), listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Timeouts, I/O errors and Gson parse failures arrive here. RxJava then
                        // skips onComplete, so the listener sees exactly one of onError or
                        // onComplete.
                        listener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        listener.onComplete();
                    }
                });
    }

    /**
     * For calls declared as Observable<BaseHttpResponse<T>>; a non-2xx status arrives as an
     * HttpException in onError.
     */
    public <T> void doRequest(Observable<BaseHttpResponse<T>> observable, final BaseObserverListener<T> listener) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseHttpResponse<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseHttpResponse<T> body) {
                        handleBody(body, listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        listener.onComplete();
                    }
                });
    }

    private <T> void handleBody(BaseHttpResponse<T> body, BaseObserverListener<T> listener) {
        // The code must equal 200 exactly. A reply whose data is missing passes null to onSuccess.
        if (body.getCode() == SUCCESS_CODE) {
            listener.onSuccess(body.getData());
        } else {
            listener.onBusinessError(buildError(body.getCode(), body.getMsg()));
        }
    }

    /**
     * Used for both failure kinds, so the ErrorBean alone does not tell an HTTP status from a body
     * code. For HTTP failures, msg is the reason phrase of the status line.
     */
    private ErrorBean buildError(int code, String msg) {
        ErrorBean errorBean = new ErrorBean();
        errorBean.setCode(code);
        errorBean.setMsg(msg);
        return errorBean;
    }

    /**
     * Multipart part "file" holding the file at the given path, for uploadImage and
     * uploadImageByMySelf.
     */
    public MultipartBody.Part getUploadFileRequestBody2(String filePath) {
        File file = new File(filePath);
        // Guesses the type from the file name's extension; for example, photo.png gives image/png.
        // An unrecognised name gives null and falls back to application/octet-stream.
        String contentType = URLConnection.guessContentTypeFromName(file.getName());
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        // The file is not read here but only when the body is written. A missing path therefore
        // fails later, as an IOException in the listener's onError.
        RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }
}
