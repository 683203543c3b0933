// Stand-in for the maker's base library (com.viterbi.common): the answer of a confirm dialog.
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
