// Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the
// members this project calls.
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
