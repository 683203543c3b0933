/*
 * Pairs the detail screen with its presenter: the view receives loaded entries through showList,
 * and the presenter offers two loaders that differ only in which query they run for a kind.
 */
package com.prilania.flower.ui.mime.detail;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface DetailActivityContract {

    interface View extends BaseView {
        void showList(List<Object> listAda);
    }

    interface Presenter extends BasePresenter {
        void getYangHuaList(String kind);
        void getDaQuanList(String kind);
    }
}
