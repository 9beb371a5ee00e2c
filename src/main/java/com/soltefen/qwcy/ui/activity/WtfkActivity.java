/*
 * Collects a feedback text and a phone number, uploads any picked screenshots, then posts the
 * feedback. initView applies a transparent style and returns the layout id. initData keeps two
 * counters in step with the input: characters typed out of 300 and pictures picked out of 9.
 * onClick with id 1 checks both fields and hands the text, the number and the picked image paths
 * to wtfk. wtfk builds one upload per path through updateTask, runs the uploads in order, joins
 * the returned URLs and posts the feedback; a successful reply closes the screen.
 */
package com.soltefen.qwcy.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.UpdateFileBean;
import com.soltefen.qwcy.databinding.ActivityWtfkBinding;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.ui.widget.PublicImagePicker;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WtfkActivity extends BaseActivity<ActivityWtfkBinding> {

    @Override
    public int initView(Bundle savedInstanceState) {
        // The true argument lets the transparent style override attributes the activity theme
        // already sets.
        getTheme().applyStyle(R.style.TransparentTheme, true);
        return R.layout.activity_wtfk;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Gives the layout binding a reference to this activity so that binding expressions can
        // reach it.
        mBind.setActivity(this);


        mBind.etJianyi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                // The count is of UTF-16 chars in the current text; for example, 12 typed
                // characters read "12/300".
                mBind.tvJianyiLen.setText(String.format("%s/300", length));
            }
        });

        mBind.publicImagePicker1.setOnSelectEvent(new PublicImagePicker.OnSelectEvent() {
            @Override
            public void onSelect() {
                // Recomputed from the picker on every select event; with 3 images picked, the
                // label ends in "(3/9)".
                mBind.tvImageNum.setText(String.format("问题截图(%s/9)", mBind.publicImagePicker1.getSelectImages().size()));
            }
        });
    }



    /**
     * Id 0 closes the screen and id 1 validates and submits; any other id does nothing.
     */
    public void onClick(int id) {
        if (id==0){
            finish();
        }else if(id==1){
            //提交问题反馈
            String jianyi = mBind.etJianyi.getText().toString();
            String phone_num = mBind.etPhoneNum.getText().toString();
            // Text and phone are both required, while screenshots are optional: an empty selection
            // still reaches wtfk.
            if (TextUtils.isEmpty(jianyi) || TextUtils.isEmpty(phone_num)){
                ToastUtils.showShort("请填写完整");
                return;
            }
            //截图
            List<String> selectImages = mBind.publicImagePicker1.getSelectImages();
            wtfk(jianyi,phone_num,selectImages);
        }
    }


    /*压缩图片并上传*/
    public Observable<BaseResponse<UpdateFileBean>> updateTask(String path) {
        // Cold observable, so nothing loads until it is subscribed. Glide decodes the file at path
        // into a bitmap, which is re-encoded as JPEG and emitted once. The flatMap then wraps
        // those bytes as a multipart part and returns the upload call's observable.
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                Glide.with(mActivity)
                        .asBitmap()
                        .load(path)
                        .into(new CustomTarget<Bitmap>() {


                            @Override
                            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // The bytes sent are this re-encoded bitmap, not the file on disk;
                                // the length logged in flatMap is the file's.
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                byte[] datas = baos.toByteArray();
                                // Exactly one item and then completion, so each path yields
                                // exactly one upload reply.
                                emitter.onNext(datas);
                                emitter.onComplete();
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            // An image that cannot be read ends the feedback with an error.
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                emitter.onError(new IOException("图片读取失败"));
                            }
                        });
            }
        }).observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .flatMap(new Function<byte[], ObservableSource<? extends BaseResponse<UpdateFileBean>>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse<UpdateFileBean>> apply(byte[] bytes) throws Exception {
                        LogUtils.d("updateTask:" + path);
                        LogUtils.d("updateTask:" + new File(path).length());
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);

                        // The form field name is "file", and the file name is built from the
                        // current time in milliseconds.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file",System.currentTimeMillis() + ".png",body);
                        return Api.getInstance().create(ApiService.class).updateImage(part);
                    }
                });
    }

    /**
     * The uploads are only built here; none runs until the chain below subscribes.
     */
    public void wtfk(String jianyi, String phone_num, List<String> selectImages) {
        List<Observable<BaseResponse<UpdateFileBean>>> observables = new ArrayList<>();
        for (String path : selectImages) {
            Observable<BaseResponse<UpdateFileBean>> observable = updateTask(path);
            //添加到集合
            observables.add(observable);
        }

        // Wrapping the list in just lets both the empty case and the non-empty case end as a
        // single feedback request.
        Observable.just(selectImages)
                .flatMap(new Function<List<String>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(@io.reactivex.annotations.NonNull List<String> strings) throws Exception {
                        // With no screenshots, the uploads are skipped and an empty image string
                        // is sent.
                        if (strings.size() == 0)
                            return Api.getInstance().create(ApiService.class).wtfk(jianyi,phone_num,"");
                        else
                            return Observable.concat(observables).buffer(observables.size()).flatMap(new Function<List<BaseResponse<UpdateFileBean>>, ObservableSource<BaseResponse>>() {
                                @Override
                                public ObservableSource<BaseResponse> apply(List<BaseResponse<UpdateFileBean>> responses) throws Exception {
                                    List<String> userImages = new ArrayList<>();
                                    for (BaseResponse<UpdateFileBean> response : responses) {
                                        // Failed uploads are left out instead of stopping the
                                        // submit; replies ok, fail, ok give two URLs joined as
                                        // "u1,u2".
                                        if (response.isSuccess())
                                            userImages.add(response.getResult().getUrl());
                                    }
                                    return Api.getInstance().create(ApiService.class).wtfk(jianyi,phone_num, TextUtils.join(",", userImages));
                                }
                            });
                    }
                }).compose(new RxUtils().applySchedulers(null)).subscribe(new MyObserver<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse response) {
                        // The server message is shown in every case, but only a success closes the
                        // screen, so after a failed submit the input stays for another try.
                        ToastUtils.showShort(response.getMessage());
                        if (response.isSuccess())
                            finish();
                    }
                });
    }


}
