/*
 * Loads the first tab's recommended plant rows from the local database off the main thread and
 * hands them to the view. The DAO is fetched once in the constructor. getListRD shows the loading
 * dialog and runs the query on an RxJava io thread. On the main thread it then delivers the list,
 * or hides the dialog on failure.
 */
package com.prilania.flower.ui.mime.main.fra;

import android.content.Context;
import android.util.Log;

import com.viterbi.common.base.BaseCommonPresenter;
import com.prilania.flower.dao.DBFlowerDao;
import com.prilania.flower.dao.DatabaseManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragmentPresenter extends BaseCommonPresenter<OneMainFragmentContract.View> implements OneMainFragmentContract.Presenter {

    private DBFlowerDao dao;

    public OneMainFragmentPresenter(OneMainFragmentContract.View view, Context context) {
        super(view);
        dao = DatabaseManager.getInstance(context).flowerDao();
    }

    @Override
    public void getListRD() {
        // A null view skips both the dialog here and every view call in the callbacks below.
        if (view != null) {
            view.showLoadingDialog();
        }
        // just(1) emits one throwaway value so that the query inside map runs once, on the io
        // scheduler chosen by subscribeOn.
        Observable.just(1)
                .map(new Function<Integer, List<Object>>() {
                    @Override
                    public List<Object> apply(Integer integer) throws Exception {
                        // The rows are copied into a List<Object> to match the type showList
                        // takes.
                        List<Object> list = new ArrayList<>();
                        list.addAll(dao.queryYangHuaRecommend(30));

                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<Object> list) {
                        if (view != null) {
                            view.showList(list);
                        }
                    }

                    // On failure the message is logged and only the dialog is hidden; the grid
                    // keeps whatever it showed before.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("-----error", String.valueOf(e.getLocalizedMessage()));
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
