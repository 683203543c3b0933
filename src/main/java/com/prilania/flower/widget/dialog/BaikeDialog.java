/*
 * Builds the recognition-result dialog through Builder: create inflates dialog_baike, attaches a
 * new BaikeAdapter to ry_baike and wires row taps and the close control to one shared listener.
 * setList fills the adapter, so it must come after create, because the adapter is only assigned
 * there. The listener is read when a click happens, so setOnClick may be called before or after
 * create.
 */
package com.prilania.flower.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.flower.R;
import com.prilania.flower.entitys.ResultDTO;
import com.prilania.flower.ui.adapter.BaikeAdapter;

import java.util.List;

/**
 * Lists the recognition results; a row tap hands that result to the listener, the close control
 * imageView2 hands its own view.
 */
public class BaikeDialog extends Dialog {

    public BaikeDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private BaikeAdapter adapter;
        private BaseAdapterOnClick onClick;

        public Builder(Context context) {
            this.context = context;
        }

        public BaikeDialog create() {
            final BaikeDialog dialog = new BaikeDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_baike, null);
            // Starts with a null list; rows only appear after setList runs.
            adapter = new BaikeAdapter(context, null, R.layout.item_baike);
            RecyclerView recycler = view.findViewById(R.id.ry_baike);
            recycler.setLayoutManager(new LinearLayoutManager(context));
            recycler.setAdapter(adapter);
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ResultDTO>() {
                @Override
                public void onItemClick(View v, int position, ResultDTO result) {
                    // A row tap leaves the dialog open and passes the tapped view, its position
                    // and its result.
                    if (onClick != null) onClick.baseOnClick(v, position, result);
                }
            });
            view.findViewById(R.id.imageView2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then reports position -1 and a null result, so a listener
                    // can tell a close apart from a row tap.
                    dialog.dismiss();
                    if (onClick != null) onClick.baseOnClick(v, -1, null);
                }
            });
            dialog.setContentView(view);
            return dialog;
        }

        public void setOnClick(BaseAdapterOnClick onClick) {
            this.onClick = onClick;
        }

        public void setList(List<ResultDTO> list) {
            // Throws NullPointerException if create has not run, because adapter is still null.
            adapter.addAllAndClear(list);
        }
    }
}
