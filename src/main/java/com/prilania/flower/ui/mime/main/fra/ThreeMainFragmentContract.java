/*
 * Pairs the third tab's view and presenter: the presenter loads class labels, all rows or one
 * class's rows, and the view shows either the labels or two row halves.
 */
package com.prilania.flower.ui.mime.main.fra;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface ThreeMainFragmentContract {

    interface View extends BaseView {
        void showList(List<Object> firstHalf, List<Object> secondHalf);
        void showClass(List<String> listAda);
    }

    interface Presenter extends BasePresenter {
        void getTuJianAll();

        void getClassification();

        void getClassList(String scd);
    }
}
