/*
 * Contract for the launcher screen: the view exposes toMain to continue startup, and the presenter
 * declares initWithPermissions.
 */
package com.prilania.flower.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {

    interface View extends BaseView {
        void toMain();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
