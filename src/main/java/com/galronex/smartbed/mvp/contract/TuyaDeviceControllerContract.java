/*
 * Declares the MVP contracts for controlling Tuya devices. Only the top-level Model declares
 * methods: it fetches a TuyaDeviceDetailInfoBean and sends a TuyaDeviceControlInfoBean. The
 * per-kind groups (Kg, Ac, Cz, Cl, Dj, Jsq, Kj) take that detail bean in handleStatus and turn it
 * into view updates. Their click handlers return values rather than void, and none of these groups
 * has a model that can send those values. Kg and Ac declare empty models, and the other kinds
 * declare none.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.adapter.recycleradapter.TuyaBottomDialogItemRecyclerAdapter;
import com.galronex.smartbed.adapter.recycleradapter.TuyaKgItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.OperatorInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceControlInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

/**
 * Nested interfaces are implicitly public and static, so they are referenced as
 * TuyaDeviceControllerContract.TuyaAcView and so on.
 */
public interface TuyaDeviceControllerContract {
    /**
     * view
     */
    interface View extends BaseContract.BaseView{
        void updateDeviceName(String deviceName);
        void updateControlDeviceResult(String result);
        void updateTuyaDeviceDetailResult(TuyaDeviceDetailInfoBean deviceDetailInfoBean);
    }

    /**
     * model
     */
    interface Model extends BaseContract.BaseModel{
        Observable<Response<BaseHttpResponse<TuyaDeviceDetailInfoBean>>> getTuyaDeviceDetailInfo(long id);
        Observable<Response<BaseHttpResponse<String>>> controlDevice(TuyaDeviceControlInfoBean infoBean);
    }

    /**
     * present
     */
    interface Presenter extends BaseContract.BasePresenter{
        void startTuyaDetailActivity();
        /**
         * Takes no id, although the model call needs one, so the presenter supplies the device id
         * from its own state.
         */
        void getTuyaDeviceDetailInfo();
        /**
         * Java picks fixed-arity methods before varargs, so a call with exactly two CommandsBean
         * arguments resolves to controlDevice(Object, Object). To reach this overload, pass an
         * array, such as the one returned by handleClickMode. With one or three beans, only this
         * overload applies.
         */
        void controlDevice(TuyaDeviceControlInfoBean.CommandsBean... commandsBean);
        void controlDevice(Object key,Object value);
        void dispose();
    }

    /**
     * KG group view
     */
    interface TuyaKgView extends BaseContract.BaseView{
        /**
         * Receives status items already built as TuyaKgItemRecyclerAdapter item beans.
         */
        void updateStatusResult(List<TuyaKgItemRecyclerAdapter.TuyaKgItemBean> statusList);
    }

    /**
     * KG group model
     */
    interface TuyaKgModel extends BaseContract.BaseModel{

    }

    /**
     * KG group present
     */
    interface TuyaKgPresenter extends BaseContract.BasePresenter{
        void handleStatus(TuyaDeviceDetailInfoBean deviceDetailInfoBean);

    }

    /**
     * AC group view
     */
    interface TuyaAcView extends BaseContract.BaseView{
        void updateSwitchPower(boolean power);
        /**
         * temp and tempUnit are both strings, so any numeric handling happens wherever they are
         * parsed.
         */
        void updateTemp(String temp,String tempUnit);
        void updateWindLevel(String windLevel);
        void updateMode(String mode);
        void updateDehumidificationMode(String status);
        void updateAutoMode(String status);

    }

    /**
     * AC group model
     */
    interface TuyaAcModel extends BaseContract.BaseModel{

    }

    /**
     * AC group present
     */
    interface TuyaAcPresenter extends BaseContract.BasePresenter{
        void handleStatus(TuyaDeviceDetailInfoBean deviceDetailInfoBean);
        /**
         * These handlers return Object, so the type does not tell callers what the value holds;
         * only handleClickMode returns CommandsBean[].
         */
        Object handleClickSwitch();
        Object handleClickActionAdd();
        Object handleClickActionSub();
        Object handleClickFan();
        TuyaDeviceControlInfoBean.CommandsBean[] handleClickMode();
    }

    /**
     * Cz view
     */
    interface TuyaCzView extends BaseContract.BaseView{
        void updateSwitchOpen();
        void updateSwitchClose();
    }

    /**
     * Cz present
     */
    interface TuyaCzPresenter extends BaseContract.BasePresenter{
        void handleStatus(TuyaDeviceDetailInfoBean deviceDetailInfoBean);
        Object handleClickSwitch();
    }


    /**
     * Curtain view
     */
    interface TuyaClView extends BaseContract.BaseView{
        /**
         * A plain int; nothing in the contract bounds it to a range.
         */
        void updateCurtainPercentState(int percent);
    }

    /**
     * Curtain present
     */
    interface TuyaClPresenter extends BaseContract.BasePresenter{
        void handleStatus(TuyaDeviceDetailInfoBean deviceDetailInfoBean);
        Object handleClickOpen();
        Object handleClickStop();
        Object handleClickClose();
    }

    /**
     * Light group view
     */
    interface TuyaDjView extends BaseContract.BaseView{
        void updateSwitchOn();
        void updateSwitchOff();
        void updateColourDataV2UI(OperatorInfoBean.HsvBean hsvBean);
        void updateColourDataUI(OperatorInfoBean.HsvBean hsvBean);
    }

    /**
     * Light group present
     */
    interface TuyaDjPresenter extends BaseContract.BasePresenter{
        void handleStatus(TuyaDeviceDetailInfoBean deviceDetailInfoBean);
        Object handleClickSwitch();
        /**
         * Hue, saturation and value arrive as floats, and the result is returned as Object rather
         * than sent.
         */
        Object handleColourChange(float hue, float saturation, float value);
    }

    /**
     * Humidifier group view
     */
    interface TuyaJsqView extends BaseContract.BaseView{
        void updateSwitchOn();
        void updateSwitchOff();
        /**
         * Each spray mode has its own argument-free callback, rather than one method taking the
         * mode.
         */
        void updateSprayModeOff();
        void updateSprayModeInterval();
        void updateSprayModeContinuous();


    }

    /**
     * Humidifier group present
     */
    interface TuyaJsqPresenter extends BaseContract.BasePresenter{
        void handleStatus(TuyaDeviceDetailInfoBean deviceDetailInfoBean);
        Object handleClickSwitch();
        TuyaDeviceControlInfoBean.CommandsBean[] handleClickMode();
    }


    /**
     * Air purifier view
     */
    interface TuyaKjView extends BaseContract.BaseView{
        /**
         * PM2.5 and filter values arrive as ints, while mode and speed arrive as strings.
         */
        void updatePM25(int PM25);
        void updateSwitchOn();
        void updateSwitchOff();
        void updateMode(String mode);
        void updateSpeed(String speed);
        void updateFilter(int filter);


    }

    /**
     * Air purifier present
     */
    interface TuyaKjPresenter extends BaseContract.BasePresenter{
        void handleStatus(TuyaDeviceDetailInfoBean deviceDetailInfoBean);
        /**
         * The other kinds' switch handlers return Object, but this one returns CommandsBean[],
         * which can be passed straight to the varargs controlDevice.
         */
        TuyaDeviceControlInfoBean.CommandsBean[] handleClickSwitch();
        /**
         * Returns items for a bottom dialog rather than a command value.
         */
        List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> handleClickMode();
        List<TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean> handleClickSpeed();



    }
}
