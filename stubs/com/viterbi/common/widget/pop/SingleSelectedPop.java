// Stand-in for the maker's base library (com.viterbi.common): a pop-up window; the project only
// creates it.
package com.viterbi.common.widget.pop;

import android.content.Context;
import android.widget.PopupWindow;

public class SingleSelectedPop extends PopupWindow {

    public SingleSelectedPop(Context context) {
        super(context);
    }
}
