/*
 * Stores an entity's collection flag after a two-second delay and then reports it to the view. The
 * DAO setter is chosen by entity type and called with the entity's id. The loading dialog is shown
 * first and hidden on completion or on error. successSc gets the requested value, not a value read
 * back from the database.
 */
package com.prilania.flower.ui.mime.content;

import android.content.Context;

import com.viterbi.common.base.BaseCommonPresenter;
import com.prilania.flower.dao.DBFlowerDao;
import com.prilania.flower.dao.DatabaseManager;
import com.prilania.flower.entitys.DBBaiHuaEntity;
import com.prilania.flower.entitys.DBDaQuanEntity;
import com.prilania.flower.entitys.DBYangHuaEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FlowerDetailsActivityPresenter extends BaseCommonPresenter<FlowerDetailsActivityContract.View>  implements FlowerDetailsActivityContract.Presenter {
    private  DBFlowerDao dao;
    public FlowerDetailsActivityPresenter(FlowerDetailsActivityContract.View view,Context context) {
        super(view);
        dao= DatabaseManager.getInstance(context).flowerDao();
    }

    @Override
    public void setCollection(Object ob, int sc) {
        // The dialog is shown before the delay, so it stays up through the whole wait.
        view.showLoadingDialog();
        // delay emits on RxJava's computation scheduler by default, so the write in doOnNext runs
        // there rather than on io; either way it runs off the main thread.
        Observable.just(1).delay(2, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                 // Only these three types lead to a write.
                 if(ob instanceof DBBaiHuaEntity){
                     DBBaiHuaEntity entity=(DBBaiHuaEntity) ob;
                     dao.setBaiHuaCollection(entity.getId(),sc);
                 }else if(ob instanceof DBDaQuanEntity){
                     DBDaQuanEntity entity=(DBDaQuanEntity) ob;
                     dao.setDaQuanCollection(entity.getId(),sc);
                 }else if(ob instanceof DBYangHuaEntity){
                     DBYangHuaEntity entity=(DBYangHuaEntity) ob;
                     dao.setYangHuaCollection(entity.getId(),sc);
                 }
            }
        }) .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                         if(view!=null){
                             // For example, sc=0 makes the view switch to the not-collected icon,
                             // even though no value was read back.
                             view.successSc(sc);
                         }
                    }

                    @Override
                    public void onError(Throwable e) {
                         view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                         // onComplete follows onNext, so the dialog closes after the icon has been
                         // updated.
                         view.hideLoading();
                    }
                });
    }
}
