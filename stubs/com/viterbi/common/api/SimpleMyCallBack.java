// Stand-in for the maker's base library (com.viterbi.common): the result callback of a request.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.LogUtil;

public abstract class SimpleMyCallBack {
    public abstract void onNext(Object o);

    public void onError(APIException e) {
        LogUtil.e("SimpleMyCallBack", e.getCode() + " " + e.getMessage());
    }
}
