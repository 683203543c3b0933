/*
 * Links the detail screen to a presenter that stores an entity's collection flag and reports the
 * value back through successSc.
 */
package com.prilania.flower.ui.mime.content;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

/**
 * 花卉详情的数据
 */
public interface FlowerDetailsActivityContract {
       interface View extends BaseView{
             void successSc(int sc);
       }
       
       interface Presenter extends BasePresenter{
           void setCollection(Object ob,int sc);
       }
}
