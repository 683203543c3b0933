/*
 * Runs the knowledge tab's three database queries off the main thread and hands each result to the
 * matching view method. All three methods have the same shape: show the loading dialog, wrap the
 * DAO call in Observable.just(1).map so it runs on the io scheduler, then deliver the list on the
 * Android main thread. A result goes to showList3, showList2 or showList, while an exception is
 * only logged and hides the loading dialog. The view field is checked for null before each use, so
 * a detached view just drops the result.
 */
package com.prilania.flower.ui.mime.main.fra;

import android.content.Context;
import android.util.Log;

import com.viterbi.common.base.BaseCommonPresenter;
import com.prilania.flower.dao.DBFlowerDao;
import com.prilania.flower.dao.DatabaseManager;
import com.prilania.flower.entitys.DBYangHuaEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragmentPresenter extends BaseCommonPresenter<TwoMainFragmentContract.View> implements TwoMainFragmentContract.Presenter {

    /**
     * Obtained once in the constructor from the DatabaseManager singleton and shared by all three
     * queries.
     */
    private DBFlowerDao dao;
    public TwoMainFragmentPresenter(TwoMainFragmentContract.View view, Context mContext) {
        super(view);
        this.dao = DatabaseManager.getInstance(mContext).flowerDao();
    }

    @Override
    public void getYangHuaList3() {
        if (view != null) {
            view.showLoadingDialog();
        }
        // The emitted 1 only triggers map and its value is ignored; subscribeOn moves the query
        // onto an io thread.
        Observable.just(1).map(new Function<Integer, List<DBYangHuaEntity>>() {
            @Override
            public List<DBYangHuaEntity> apply(Integer integer) throws Exception {
                // Passes 10, while getYangHuaList2 passes 20 to the same query.
                return dao.queryYangHuaRecommend(10);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DBYangHuaEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<DBYangHuaEntity> list) {
                if (view != null) {
                    view.showList3(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf keeps the log call from receiving null when the exception has no
                // message, because a null message becomes the text "null".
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
    public void getYangHuaList2() {
        if (view != null) {
            view.showLoadingDialog();
        }
        Observable.just(1).map(new Function<Integer, List<DBYangHuaEntity>>() {
            @Override
            public List<DBYangHuaEntity> apply(Integer integer) throws Exception {
                return dao.queryYangHuaRecommend(20);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DBYangHuaEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<DBYangHuaEntity> list) {
                // This runs on the main thread because of observeOn, so the view can touch its
                // adapter directly.
                if (view != null) {
                    view.showList2(list);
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

    @Override
    public void getYangHuaList(String kind) {
        if (view != null) {
            view.showLoadingDialog();
        }
        // The result is typed List<Object> rather than the entity type because showList takes a
        // plain Object list.
        Observable.just(1).map(new Function<Integer, List<Object>>() {
            @Override
            public List<Object> apply(Integer integer) throws Exception {
                List<Object> listAda = new ArrayList<>();
                // kind selects the entries and 30 is passed with it; the fragment calls this with
                // a fixed kind string.
                listAda.addAll(dao.queryYangHuaKindNum(kind,30));
                return listAda;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<Object> entitys) {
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
