/*
 * Defines the camera screen's exchange: the presenter fetches an access token and recognises an
 * image given as a path or a bitmap, then reports the token and the result list back to the view.
 */
package com.prilania.flower.ui.mime.camera;

import android.graphics.Bitmap;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.prilania.flower.entitys.ResultDTO;

import java.util.List;

interface CameraContract {
    interface View extends BaseView {

        void getTokenSuccess(String token);

        void requestBitmapSuccess(List<ResultDTO> result);

    }

    interface Presenter extends BasePresenter {
        void getToken();

        void requestBitmap(String path,Bitmap bitmap,String token);
    }
}
