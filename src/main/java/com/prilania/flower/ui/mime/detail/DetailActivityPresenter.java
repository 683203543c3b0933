/*
 * Loads the entries of one plant kind from the local database for the detail screen. Each loader
 * shows the loading dialog, runs its DAO query on an I/O thread, and hands the result to the
 * view's showList on the main thread. On error it logs the message and only hides the dialog. The
 * two loaders are identical apart from the DAO query they call, queryYangHuaKind or
 * queryDaQuanKind.
 */
package com.prilania.flower.ui.mime.detail;

import android.content.Context;
import android.util.Log;

import com.viterbi.common.base.BaseCommonPresenter;
import com.prilania.flower.dao.DBFlowerDao;
import com.prilania.flower.dao.DatabaseManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DetailActivityPresenter extends BaseCommonPresenter<DetailActivityContract.View> implements DetailActivityContract.Presenter{

    private DBFlowerDao dao;


    public DetailActivityPresenter(DetailActivityContract.View view, Context context) {
        super(view);
        // The DAO comes from the DatabaseManager instance and is shared by both loaders for the
        // presenter's lifetime.
        dao = DatabaseManager.getInstance(context).flowerDao();
    }

    @Override
    public void getYangHuaList(String kind) {
        // view, inherited from BaseCommonPresenter, is null-checked before every use, including in
        // the callbacks that run after the query finishes.
        if (view != null) {
            view.showLoadingDialog();
        }

        // just(1) only triggers the chain once and its value is ignored; subscribeOn makes the
        // query in map run on the io scheduler rather than the caller's thread, and observeOn
        // brings the result back to the main thread.
        Observable.just(1)
                .map(new Function<Integer, List<Object>>() {
                    @Override
                    public List<Object> apply(Integer integer) throws Exception {
                        // Copying into an ArrayList<Object> gives the List<Object> type the view
                        // expects, whatever element type the DAO returns.
                        List<Object> data=new ArrayList<>();
                        data.addAll(dao.queryYangHuaKind(kind));
                        return data;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Object> listAda) {
                        if (view != null) {
                            view.showList(listAda);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null" rather than
                        // failing inside the error handler.
                        Log.e("-----error",String.valueOf(e.getLocalizedMessage()));
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getDaQuanList(String kind) {
        if (view != null) {
            view.showLoadingDialog();
        }

        // Same pipeline as getYangHuaList; only the DAO query differs.
        Observable.just(1)
                .map(new Function<Integer, List<Object>>() {
                    @Override
                    public List<Object> apply(Integer integer) throws Exception {
                        List<Object> data=new ArrayList<>();
                        data.addAll(dao.queryDaQuanKind(kind));
                        return data;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Object> listAda) {
                        if (view != null) {
                            view.showList(listAda);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("-----error",String.valueOf(e.getLocalizedMessage()));
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
