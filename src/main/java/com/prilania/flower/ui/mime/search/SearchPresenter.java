/*
 * Runs three name queries on an io thread and returns their combined matches to the search view on
 * the main thread. searchList shows the loading dialog and joins the three results. It then either
 * calls showList or, on an exception, logs the error and hides the dialog.
 */
package com.prilania.flower.ui.mime.search;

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

public class SearchPresenter extends BaseCommonPresenter<SearchContract.View> implements SearchContract.Presenter {

    private DBFlowerDao dao;
    public SearchPresenter(SearchContract.View view, Context mContext) {
        super(view);
        this.dao = DatabaseManager.getInstance(mContext).flowerDao();
    }

    @Override
    public void searchList(String key) {
        if (view != null) {
            view.showLoadingDialog();
        }
        Observable.just(1).map(new Function<Integer, List<Object>>() {
            @Override
            public List<Object> apply(Integer integer) throws Exception {
                // Results are added in a fixed order, BaiHua then YangHua then DaQuan matches, so
                // rows from the first query come first. An entry matched by more than one query
                // appears once per match, and the Object list lets the different entity types
                // share one list.
                List<Object> listAda = new ArrayList<>();
                listAda.addAll(dao.queryBaiHuaName(key));
                listAda.addAll(dao.queryYangHuaName(key));
                listAda.addAll(dao.queryDaQuanName(key));
                return listAda;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<Object> entitys) {
                // When the view has become null, the results are discarded.
                if (view != null) {
                    view.showList(entitys);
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
