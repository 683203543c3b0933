/*
 * Talks to the plant recognition service for the camera screen. getToken fetches an OAuth access
 * token with client credentials and passes it to the view. requestBitmap reads an image from a
 * path or a bitmap, Base64-encodes it, posts it with that token and parses the JSON answer on the
 * main thread. Both calls show the loading dialog at their start, and requestBitmap hides it again
 * in both of its consumers. Results reach the view only when the answer holds usable results.
 */
package com.prilania.flower.ui.mime.camera;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.flower.entitys.BaiDuTokenResponeEntity;
import com.prilania.flower.entitys.BaiduRespone;
import com.prilania.flower.entitys.ResultDTO;
import com.prilania.flower.utils.Base64Util;
import com.prilania.flower.utils.FileUtil;
import com.prilania.flower.utils.HttpUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;

public class CameraPresenter extends BaseCommonPresenter<CameraContract.View>
        implements CameraContract.Presenter {

    /**
     * The recognition service's address; the system property "plant.api.url" points it elsewhere.
     */
    static String apiUrl() {
        return System.getProperty("plant.api.url", "https://aip.baidubce.com");
    }

    public CameraPresenter(CameraContract.View view) {
        super(view);
    }

    @Override
    public void getToken() {
        view.showLoadingDialog();
        // The token URL uses the client-credentials grant, with the key and secret sent as literal
        // query parameters.
        String strUrl = apiUrl() + "/oauth/2.0/token?" + "grant_type=client_credentials&client_id="
                + "YOUR_API_KEY" + "&client_secret=" + "YOUR_SECRET_KEY";
        newMyConsumer(mApiWrapper.commonRequest_get_object(strUrl),new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                // The untyped response is turned back into JSON and parsed into the token entity;
                // an empty access token is ignored, which leaves the view's token unchanged.
                BaiDuTokenResponeEntity entity = mGson.fromJson(mGson.toJson(o), BaiDuTokenResponeEntity.class);
                if (!StringUtils.isEmpty(entity.getAccess_token())){
                    view.getTokenSuccess(entity.getAccess_token());
                }
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
            }
        });
    }


    @Override
    public void requestBitmap(String path, Bitmap bitmap, String token) {
        view.showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                LogUtil.e("------------------", Thread.currentThread().getName());
                String json = "";
                try {
                    byte[] imgData = null;
                    // A non-empty path takes precedence, and the bitmap is used only when path is
                    // empty, so one of the two must be given.
                    if (!StringUtils.isEmpty(path)) imgData = FileUtil.readFileByBytes(path);
                    else {
                        //创建ByteArrayOutputStream对象，作用是将bitmap数据转为byte数据
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        imgData = baos.toByteArray();
                    }
                    String imgStr = Base64Util.encode(imgData);
                    // Base64 text can contain "+" and "/", so it is URL-encoded before being sent
                    // as form data, with baike_num set to 20.
                    String imgParam = "image=" + URLEncoder.encode(imgStr, "UTF-8") + "&baike_num=20";
                    json = HttpUtil.post(apiUrl() + "/rest/2.0/image-classify/v1/plant", token, imgParam);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Emitting from finally means one string is always emitted, empty if anything
                    // above threw, so failures reach the parse step and not the error consumer.
                    emitter.onNext(json);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        view.hideLoading();
                        // An empty string (a failed request or an unreadable picture) parses to
                        // null; that, like an answer without results, is told to the user.
                        BaiduRespone baiduRespone = mGson.fromJson(s, BaiduRespone.class);
                        if (baiduRespone != null && baiduRespone.getResult() != null && baiduRespone.getResult().size() > 0){
                            // A single result whose name equals the same fixed text used in the
                            // toast is reported as a toast and not passed on as a result list.
                            if (baiduRespone.getResult().size() == 1 && baiduRespone.getResult().get(0).getName().equals("非植物")){
                                ToastUtils.showShort("非植物");
                            }else view.requestBitmapSuccess(baiduRespone.getResult());
                        } else ToastUtils.showShort("识别失败");
                    }
                }, new Consumer<Throwable>() {
                    // Reached for errors outside the emitter body, such as one thrown while
                    // parsing in the consumer above; it only closes the loading dialog.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        view.hideLoading();
                    }
                });
    }
}
