/*
 * Pairs a search query with its result display: the presenter's searchList answers through the
 * view's showList.
 */
package com.prilania.flower.ui.mime.search;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface SearchContract {

    interface View extends BaseView {
        void showList(List<Object> listAda);
    }

    interface Presenter extends BasePresenter {
        void searchList(String key);
    }
}
