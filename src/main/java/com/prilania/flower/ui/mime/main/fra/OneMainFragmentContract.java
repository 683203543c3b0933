/*
 * Pairs the first tab's view and presenter: the presenter loads recommended rows, and the view
 * shows them through showList.
 */
package com.prilania.flower.ui.mime.main.fra;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface OneMainFragmentContract {

    interface View extends BaseView {
        void showList(List<Object> listAda);
    }

    interface Presenter extends BasePresenter {
        void getListRD();
    }
}
