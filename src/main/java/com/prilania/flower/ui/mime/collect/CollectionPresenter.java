/*
 * Loads every collected entry from three DAO queries and delivers them to the view as one list. It
 * shows the loading dialog, runs the queries on the IO scheduler, and calls showList on the main
 * thread. If that fails, it only hides the dialog. The results are concatenated in query order:
 * BaiHua, then YangHua, then DaQuan.
 */
package com.prilania.flower.ui.mime.collect;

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

public class CollectionPresenter extends BaseCommonPresenter<CollectionContract.View> implements CollectionContract.Presenter {
    private DBFlowerDao dao;
    public CollectionPresenter(CollectionContract.View view,Context context) {
        super(view);
        // One DAO is taken from the DatabaseManager instance when the presenter is built and is
        // reused for every load.
        dao= DatabaseManager.getInstance(context).flowerDao();
    }

    @Override
    public void getListCollection() {

         if(view!=null){
             view.showLoadingDialog();
         }
         // The emitted 1 only triggers the chain and its value is ignored; all of the work happens
         // in map.
         Observable.just(1)
                .map(new Function<Integer, List<Object>>() {
                    @Override
                    public List<Object> apply(Integer integer) throws Exception {
                         // For example, 2 BaiHua, 0 YangHua and 3 DaQuan collected rows give a
                         // list of 5, with the two BaiHua rows first.
                         List<Object> listAda=new ArrayList<>();
                         listAda.addAll(dao.queryBaiHuaCollection());
                         listAda.addAll(dao.queryYangHuaCollection());
                         listAda.addAll(dao.queryDaQuanCollection());
                        return listAda;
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
                            if(view!=null){
                                view.showList(listAda);
                            }
                     }

                     @Override
                     public void onError(Throwable e) {
                          // getLocalizedMessage can be null, and Log.e with a null message throws
                          // on Android, so it is logged through String.valueOf.
                          Log.e("-----error",String.valueOf(e.getLocalizedMessage()));
                         // showList does not run after an error, so the dialog is hidden here
                         // instead.
                         if(view!=null){
                             view.hideLoading();
                         }
                     }

                     @Override
                     public void onComplete() {

                     }
                 });
    }
}
