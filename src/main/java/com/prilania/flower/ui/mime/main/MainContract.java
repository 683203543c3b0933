/*
 * Empty view and presenter contracts for the main screen, which adds nothing beyond the base
 * types.
 */
package com.prilania.flower.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
    }
}
