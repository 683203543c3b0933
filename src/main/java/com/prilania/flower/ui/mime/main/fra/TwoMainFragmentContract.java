package com.prilania.flower.ui.mime.main.fra;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.prilania.flower.entitys.DBYangHuaEntity;

import java.util.List;

/**
 * View and presenter roles for the knowledge tab; each get method pairs with the show method of the
 * same number.
 */
public interface TwoMainFragmentContract {

    interface View extends BaseView {
        /**
         * Takes Object rather than DBYangHuaEntity because the presenter copies rows into a
         * List<Object>.
         */
        void showList(List<Object> listAda);
        void showList2(List<DBYangHuaEntity> listAda);
        void showList3(List<DBYangHuaEntity> listAda);
    }

    interface Presenter extends BasePresenter {
        void getYangHuaList(String kind);
        void getYangHuaList2();
        void getYangHuaList3();
    }
}
