/*
 * Pairs a view and a presenter for a lookup by name: the presenter fetches one entity and a mixed
 * list, and hands each to the matching view callback.
 */
package com.prilania.flower.ui.mime.baikeData;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.prilania.flower.entitys.DBDaQuanEntity;

import java.util.List;

public interface BaiKeDataContract {
    interface View extends BaseView {

        void showTUKUEntity(DBDaQuanEntity entity);

        void showList(List<Object> list);

    }

    interface Presenter extends BasePresenter {

        void getListRD(String name);

        void getTUKUEntity(String name);
    }
}
