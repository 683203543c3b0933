/*
 * Camera screen that identifies a plant from a photo taken with the live preview or picked from
 * the album. A token is requested when the screen opens and stored, and both picture paths then
 * hand a file path and that token to the presenter. A captured photo is decoded, re-encoded as
 * JPEG and saved on a background thread created on first use, and the upload is posted back to the
 * UI thread. Results fill the details panel and a dialog list, whose clicks open either a web page
 * or the local entry screen for the chosen name. isTakePicture blocks the screen's buttons while a
 * capture is in flight.
 */
package com.prilania.flower.ui.mime.camera;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.android.cameraview.CameraView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.VtbFileUtil;
import com.prilania.flower.R;
import com.prilania.flower.databinding.ActivityCameraBinding;
import com.prilania.flower.entitys.ResultDTO;
import com.prilania.flower.ui.mime.baikeData.BaikeDataActivity;
import com.prilania.flower.ui.mime.web.WebActivity;
import com.prilania.flower.utils.ImagePicker;
import com.prilania.flower.widget.dialog.BaikeDialog;
import com.zhihu.matisse.Matisse;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class CameraActivity extends BaseActivity<ActivityCameraBinding, CameraContract.Presenter>
        implements CameraContract.View {

    private BaikeDialog dialog;
    private BaikeDialog.Builder builder;
    /**
     * True from the shutter click until onPictureTaken fires; while it is set, onClickCallback
     * ignores every button, so a second capture cannot start.
     */
    private boolean isTakePicture = false;
    /**
     * Set by getTokenSuccess; a request sent before the token arrives carries null.
     */
    private String token;
    private Handler mBackgroundHandler;
    /**
     * Last result list given to the dialog; cleared on each new capture.
     */
    private List<ResultDTO> listR;

    private CameraView.Callback mCallback = new CameraView.Callback() {
        @Override
        public void onCameraOpened(CameraView cameraView) {

        }

        @Override
        public void onCameraClosed(CameraView cameraView) {

        }

        @Override
        public void onPictureTaken(CameraView cameraView, final byte[] data) {

            // Loading is hidden as soon as the bytes arrive, and the presenter opens it again when
            // the upload starts.
            hideLoading();
            isTakePicture = false;
            // Decoding, compressing and writing to the gallery are slow, so they run on the
            // background HandlerThread and not on the UI thread.
            getBackgroundHandler().post(new Runnable() {
                @Override
                public void run() {

                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    //创建ByteArrayOutputStream对象，作用是将bitmap数据转为byte数据
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality 100 JPEG re-encodes whatever format the camera returned, and the
                    // bytes are decoded again so the saved image comes from this JPEG data.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                    byte[] bitmapByte = baos.toByteArray();
                    //获得baos转化的byte[]数据，再将数据解码成bitmap
                    Bitmap bitmap1 = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);

                    final String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap1, "dearxy",
                            System.currentTimeMillis() + ".jpg", false);

                    if (bitmap != null) {
                        // Posting through a view moves the presenter call back to the UI thread.
                        // The presenter reads the saved file by its path, which is why bitmap is
                        // passed as null.
                        binding.ivTakePicture.post(new Runnable() {
                            @Override
                            public void run() {
                                presenter.requestBitmap(path, null, token);
                            }
                        });

                    }

                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {

        binding.camera.addCallback(mCallback);

        // The dialog is created once; each later result list is given to this same builder before
        // the dialog is shown again.
        builder = new BaikeDialog.Builder(mContext);
        dialog = builder.create();


        createPresenter(new CameraPresenter(this));
        // Requested once when the screen opens; the value arrives in getTokenSuccess.
        presenter.getToken();

    }


    @Override
    public void bindEvent() {
        binding.ivTakePicture.setOnClickListener(this);
        binding.ivAlbum.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.conDetails.setOnClickListener(this);

        builder.setOnClick(new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object value) {
               // A click on imageView2 only hides the details panel; any other click carries a
               // ResultDTO.
               if (view.getId() == R.id.imageView2) binding.conDetails.setVisibility(View.GONE);
               else{
                   ResultDTO resultDTO = (ResultDTO) value;
                   // An entry with a baike URL opens WebActivity with "url" and "name". Otherwise
                   // BaikeDataActivity looks the name up locally through its "name" extra.
                   if (resultDTO.getBaike_info() != null && !StringUtils.isEmpty(resultDTO.getBaike_info().getBaike_url())){
                       Bundle bundle = new Bundle();
                       bundle.putString("url",resultDTO.getBaike_info().getBaike_url());
                       bundle.putString("name",resultDTO.getName());
                       skipAct(WebActivity.class, bundle);
                   }else{
                       Bundle bundle = new Bundle();
                       bundle.putString("name",resultDTO.getName());
                       skipAct(BaikeDataActivity.class, bundle);
                   }

               }
            }
        });

    }

    @Override
    public void onClickCallback(View v) {
        // Every button, back included, is ignored while a capture is pending.
        if (isTakePicture) return;
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_takePicture:
                // The old results are hidden and dropped before the new capture starts.
                binding.conDetails.setVisibility(View.GONE);
                listR = null;
                isTakePicture = true;
                showLoadingDialog();
                binding.camera.takePicture();
                break;
            case R.id.iv_album:
                // The album needs storage permissions, so the picker opens only when they are
                // granted; its result comes back through onActivityResult.
                PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allow) {
                        if (allow)
                            ImagePicker.getImagesPath(mContext, 1, false);

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview runs only while the screen is in front: it starts in onResume and stops in
        // onPause, before the base class pauses.
        binding.camera.start();
    }

    @Override
    protected void onPause() {
        binding.camera.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBackgroundHandler != null) {
            // quitSafely lets messages that are already due, such as a save in progress, finish
            // first; older platforms only offer quit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mBackgroundHandler.getLooper().quitSafely();
            } else {
                mBackgroundHandler.getLooper().quit();
            }
            mBackgroundHandler = null;
        }
    }

    private Handler getBackgroundHandler() {
        // The thread is created on first use and reused for later photos until onDestroy quits it.
        if (mBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            mBackgroundHandler = new Handler(thread.getLooper());
        }
        return mBackgroundHandler;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first path picked in the image picker is sent.
        if (resultCode == RESULT_OK && requestCode == ImagePicker.REQUEST_CODE) {
            List<String> result = Matisse.obtainPathResult(data);
            if (result != null && result.size() > 0 && !TextUtils.isEmpty(result.get(0)))
                presenter.requestBitmap(result.get(0), null, token);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getTokenSuccess(String value) {
        token = value;
    }

    @Override
    public void requestBitmapSuccess(List<ResultDTO> result) {

        binding.conDetails.setVisibility(View.VISIBLE);
        // The panel shows the first result's name and, if that result has one, its baike image;
        // otherwise it shows the error drawable.
        binding.tvName.setText(result.get(0).getName());

        if (result.get(0).getBaike_info() != null && !StringUtils.isEmpty(result.get(0).getBaike_info().getImage_url())){
            Glide.with(mContext).load(result.get(0).getBaike_info().getImage_url()).into(binding.ivDetails);
        }else{
            binding.ivDetails.setImageResource(R.drawable.ic_base_error);
        }


        if (result == null || result.size() == 0) return;

        // The full list goes to the dialog and is kept in listR until the next capture.
        builder.setList(result);
        dialog.show();
        listR = result;

    }

}
