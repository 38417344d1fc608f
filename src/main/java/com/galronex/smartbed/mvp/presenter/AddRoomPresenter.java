/*
 * Checks that a room name is not empty, then asks the server to create the room and tells the view
 * only on success.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.mvp.contract.AddRoomContract;
import com.galronex.smartbed.mvp.model.AddRoomModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;

public class AddRoomPresenter implements AddRoomContract.Presenter {

    private Context mContext;

    private AddRoomContract.View mView;
    private AddRoomContract.Model mModel;

    public AddRoomPresenter(Context context, AddRoomContract.View view) {
        mContext = context;
        mView = view;
        mModel = new AddRoomModel();
    }

    @Override
    public void addRoom(String roomName) {
        // Stops before any request when handleName rejects the name; handleName has already shown
        // the toast.
        if (!handleName(roomName)) return;

        RetrofitClient.getInstance().doRequestCallResponse(mModel.addRoom(roomName), new RxObserverListener<String>(mView) {

            @Override
            public void onSuccess(String s) {

                // The string reply from the server is ignored; only success is reported.
                mView.addRoomResultSuccess();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns false and shows a toast for an empty name; roomName must be non-null, and a name of
     * only spaces passes because it is not trimmed.
     */
    private boolean handleName(String roomName) {
        if (roomName.isEmpty()) {
            /** 房间 */
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_room_nick_name_no_empty));
            return false;
        }
        return true;
    }
}
