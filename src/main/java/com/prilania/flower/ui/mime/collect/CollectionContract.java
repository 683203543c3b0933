/*
 * Pairs the collection screen, which receives one merged list, with a presenter that loads that
 * list.
 */
package com.prilania.flower.ui.mime.collect;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

/**
 * 收藏的数据
 */
public interface CollectionContract {
      interface View extends BaseView{
             void showList(List<Object> listAda);
      }
      
      interface Presenter extends BasePresenter{
           void getListCollection();
      }
}
