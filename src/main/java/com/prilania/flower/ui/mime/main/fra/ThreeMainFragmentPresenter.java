/*
 * Loads the third tab's data from the local database: the list of class labels, all plant rows, or
 * the rows for one label. Each method follows one pattern: show the loading dialog, then run a DAO
 * query on an RxJava io thread. Back on the main thread it passes the result to the view, or logs
 * the error and hides the dialog. Row lists are split in two before reaching showList, so the
 * view's two lists always share one query result.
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

public class ThreeMainFragmentPresenter extends BaseCommonPresenter<ThreeMainFragmentContract.View> implements ThreeMainFragmentContract.Presenter {

    /**
     * Fetched once in the constructor and shared by all three queries.
     */
    private DBFlowerDao dao;

    public ThreeMainFragmentPresenter(ThreeMainFragmentContract.View view, Context context) {
        super(view);
        dao = DatabaseManager.getInstance(context).flowerDao();
    }

    @Override
    public void getTuJianAll() {
        if (view != null) {
            view.showLoadingDialog();
        }
        // just(1) emits a single dummy value so that map runs the query exactly once, on the io
        // thread set by subscribeOn.
        Observable.just(1)
                .map(new Function<Integer, List<Object>>() {
                    @Override
                    public List<Object> apply(Integer integer) throws Exception {
                        // Copying into a new ArrayList gives the List<Object> type that showList
                        // expects, and a list that both subList views are backed by.
                        List<Object> list = new ArrayList<>();
                        list.addAll(dao.queryAll());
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
                            // With 7 rows, size / 2 is 3, so the first half gets indexes 0 to 2
                            // and the second gets 3 to 6. An odd count puts the extra row in the
                            // second half, and 0 rows gives two empty halves.
                            int size = list.size();
                            // split the list into two halves for the two columns
                            view.showList(list.subList(0, size / 2),list.subList(size / 2, size));
                        }
                    }

                    // Failure only logs and hides the dialog; both row lists keep their previous
                    // contents.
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

    @Override
    public void getClassification() {
        if (view != null) {
            view.showLoadingDialog();
        }
        Observable.just(1)
                .map(new Function<Integer, List<String>>() {
                    @Override
                    public List<String> apply(Integer integer) throws Exception {
                        // The label list goes to showClass as returned, without a copy, since its
                        // type already matches.
                        return dao.queryClassification();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<String> list) {
                        if (view != null) {
                            view.showClass(list);
                        }
                    }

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

    @Override
    public void getClassList(String scd) {
        if (view != null) {
            view.showLoadingDialog();
        }
        Observable.just(1)
                .map(new Function<Integer, List<Object>>() {
                    @Override
                    public List<Object> apply(Integer integer) throws Exception {
                        List<Object> list = new ArrayList<>();
                        // scd is the label tapped in the view and is passed to queryDBDaQuanSck
                        // unchanged.
                        list.addAll(dao.queryDBDaQuanSck(scd));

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
                            // Split the same way as in getTuJianAll, so the two lists together
                            // hold every row returned for the chosen label.
                            int size = list.size();
                            // split the list into two halves for the two columns
                            view.showList(list.subList(0, size / 2),list.subList(size / 2, size));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The view has already marked the new label selected before this call, so
                        // an error leaves that selection in place while the row lists still show
                        // the earlier rows.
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
