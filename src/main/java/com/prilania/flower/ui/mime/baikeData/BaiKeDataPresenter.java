/*
 * Runs the two lookups a view asks for by name, each on the IO scheduler with the result delivered
 * on the main thread. getListRD joins three DAO queries into one untyped list for showList, and
 * getTUKUEntity fetches a single entity for showTUKUEntity. Both open the loading dialog first and
 * leave it to the view to close. On error the entity path passes null to the view, while the list
 * path only hides loading. The DAO is taken once in the constructor and shared by both calls.
 */
package com.prilania.flower.ui.mime.baikeData;

import android.content.Context;
import android.util.Log;

import com.viterbi.common.base.BaseCommonPresenter;
import com.prilania.flower.dao.DBFlowerDao;
import com.prilania.flower.dao.DatabaseManager;
import com.prilania.flower.entitys.DBDaQuanEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BaiKeDataPresenter extends BaseCommonPresenter<BaiKeDataContract.View>
        implements BaiKeDataContract.Presenter {

    /**
     * DAO taken once from the DatabaseManager instance for this Context; every query below runs
     * through it on an IO thread.
     */
    private DBFlowerDao dao;

    public BaiKeDataPresenter(BaiKeDataContract.View view, Context mContext) {
        super(view);
        dao = DatabaseManager.getInstance(mContext).flowerDao();
    }

    @Override
    public void getListRD(final String name) {
        // The view is null-checked before each call here and in the callbacks below.
        if (null != view)
            view.showLoadingDialog();
        // just(1) only serves as a trigger and its value is ignored, so the blocking DAO work in
        // map runs on the IO scheduler chosen by subscribeOn.
        Observable.just(1)
                .map(new Function<Integer, List<Object>>() {
                    @Override
                    public List<Object> apply(Integer integer) throws Exception {
                        // Result order is all matches from queryBaiHuaName, then queryYangHuaName,
                        // then queryDaQuanName. An item found by more than one query appears once
                        // per query, and an empty list is still emitted and shown.
                        List<Object> list = new ArrayList<>();
                        list.addAll(dao.queryBaiHuaName(name));
                        list.addAll(dao.queryYangHuaName(name));
                        list.addAll(dao.queryDaQuanName(name));
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Object>>() {
                    // The Disposable is not stored; the subscription runs to its end on its own.
                    @Override
                    public void onSubscribe(
                            @io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<Object> entitys) {
                        if (null != view)
                            view.showList(entitys);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // On failure only the loading dialog is closed and showList is not called,
                        // so the list keeps what it showed before.
                        Log.e("-----error", String.valueOf(e.getLocalizedMessage()));
                        if (null != view)
                            view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void getTUKUEntity(final String name) {
        // Same trigger-then-map pattern as getListRD, so the DAO query runs off the main thread.
        if (null != view)
            view.showLoadingDialog();
        Observable.just(1)
                .map(new Function<Integer, DBDaQuanEntity>() {
                    @Override
                    public DBDaQuanEntity apply(Integer integer) throws Exception {

                        // Returning null from map makes RxJava signal an error, so a name with no
                        // match ends in onError, which shows the entity as missing.
                        return dao.queryFlower(name);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DBDaQuanEntity>() {
                    @Override
                    public void onSubscribe(
                            @io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull DBDaQuanEntity entity) {
                        if (null != view)
                            view.showTUKUEntity(entity);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Passing null here also closes the view's loading dialog, because
                        // showTUKUEntity calls hideLoading itself and this path does not.
                        Log.e("-----error", String.valueOf(e.getLocalizedMessage()));
                        if (null != view)
                            view.showTUKUEntity(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
