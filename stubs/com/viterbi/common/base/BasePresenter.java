// Stand-in for the maker's base library (com.viterbi.common): a marker for presenters.
package com.viterbi.common.base;

public interface BasePresenter {
}
