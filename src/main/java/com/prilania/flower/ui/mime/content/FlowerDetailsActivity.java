/*
 * Shows one entry passed in under the "flower" extra, which may be any of four entity types. From
 * the matching type it reads the category title, name, publish time, content items and collection
 * flag. Content items are shown in a list that does not scroll by itself, and tapping one whose
 * type is "1" opens an image dialog. The collect button flips is_sc and asks the presenter to
 * store it; the icon changes only when successSc comes back. The like button flips is_dz in memory
 * and changes its icon directly.
 */
package com.prilania.flower.ui.mime.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.ImageExhibitionDialog;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.flower.R;
import com.prilania.flower.databinding.ActivityFlowerDetailsBinding;
import com.prilania.flower.entitys.ContentEntity;
import com.prilania.flower.entitys.DBBaiHuaEntity;
import com.prilania.flower.entitys.DBDaQuanEntity;
import com.prilania.flower.entitys.DBLunTanEntity;
import com.prilania.flower.entitys.DBYangHuaEntity;
import com.prilania.flower.ui.adapter.DataKindAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 内容详情,显示花的内容
 * 1.添加收藏
 * 2.添加点赞
 */
public class FlowerDetailsActivity extends WrapperBaseActivity<ActivityFlowerDetailsBinding,FlowerDetailsActivityContract.Presenter>
         implements FlowerDetailsActivityContract.View {
     /**
      * Both flags use 0 and 1. is_sc starts from the entity's stored value, while is_dz always
      * starts at 0.
      */
     private int is_dz=0,is_sc=0;
     /**
      * The adapter is given this same list, so the position in the click handler indexes it
      * directly.
      */
     private List<ContentEntity> listAda;
     private DataKindAdapter adapterOne;
     /**
      * The entity from the intent is kept so that the collect click can pass it to the presenter.
      */
     private Object ob;
     private ImageExhibitionDialog imageDialog;
     private ImageExhibitionDialog.Builder imageBuilder;
     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setDataBindingLayout(R.layout.activity_flower_details);
     }

      /**
       * ob is cast to Serializable, so a non-Serializable object throws ClassCastException here.
       * The "flower" key must match the read in initView.
       */
      public static void start(Context mContext, Object ob){
           Intent intent=new Intent(mContext,FlowerDetailsActivity.class);
           intent.putExtra("flower", (Serializable) ob);
           mContext.startActivity(intent);
      }

    @Override
    public void initView() {
          createPresenter(new FlowerDetailsActivityPresenter(this,mContext));
          // The builder is kept so that the click handler can set a new image URL on it before
          // showing the same dialog.
          imageBuilder=new ImageExhibitionDialog.Builder(mContext);
          imageDialog=imageBuilder.create();
          ob=getIntent().getSerializableExtra("flower");
          // These defaults remain when the extra matches none of the four types: an empty title
          // and name, a hidden time, no content, and a collection icon that is never set.
          String title="";
          String name="";
          String time="";
          listAda=new ArrayList<>();
          if(ob instanceof  DBBaiHuaEntity){
             DBBaiHuaEntity entity=(DBBaiHuaEntity) ob;
              // Null content is skipped, which leaves the list empty rather than failing on
              // addAll.
              if(entity.getContent()!=null){
                  listAda.addAll(entity.getContent());
              }
             title=entity.getFst_kind();
             name=entity.getTitle();
             // The publish time is taken only when it is not empty, so time stays "" and is hidden
             // further down.
             if(!StringUtils.isEmpty(entity.getPublish_time()))
                 time=entity.getPublish_time();
             // This sets the field and the icon in one step; for example, getIs_sc() of 1 gives
             // is_sc=1 and the aa_sc1 image.
             showCollection(is_sc=entity.getIs_sc());
          }else if(ob instanceof  DBDaQuanEntity){
              DBDaQuanEntity entity=(DBDaQuanEntity) ob;
              if(entity.getContent()!=null){
                  listAda.addAll(entity.getContent());
              }
              title=entity.getFst_kind();
              name=entity.getTitle();
              if(!StringUtils.isEmpty(entity.getPublish_time()))
                  time=entity.getPublish_time();
              showCollection(is_sc=entity.getIs_sc());

          }else if(ob instanceof  DBLunTanEntity){
              DBLunTanEntity entity=(DBLunTanEntity) ob;
              if(entity.getContent()!=null){
                  listAda.addAll(entity.getContent());
              }
              title=entity.getFst_kind();
              name=entity.getTitle();
              if(!StringUtils.isEmpty(entity.getPublish_time()))
                  time=entity.getPublish_time();
              showCollection(is_sc=entity.getIs_sc());

          }else if(ob instanceof  DBYangHuaEntity){
              DBYangHuaEntity entity=(DBYangHuaEntity) ob;
              if(entity.getContent()!=null){
                  listAda.addAll(entity.getContent());
              }
              title=entity.getFst_kind();
              name=entity.getTitle();
              if(!StringUtils.isEmpty(entity.getPublish_time()))
                  time=entity.getPublish_time();
              showCollection(is_sc=entity.getIs_sc());
          }
          // The category (fst_kind) goes to the toolbar, and the entity's title goes to
          // tvTitleName.
          initToolBar(title);
          binding.tvTitleName.setText(name);
          if(!StringUtils.isEmpty(time)){
              binding.tvTime.setText(time);
          }else {
              binding.tvTime.setVisibility(View.GONE);
          }
          binding.tvName.setVisibility(View.GONE);
          // Vertical scrolling is turned off, so the list does not scroll on its own.
          LinearLayoutManager manager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false){
              @Override public boolean canScrollVertically(){
                  return false;
              }
          };
          binding.recycler.setLayoutManager(manager);
          binding.recycler.addItemDecoration(new ItemDecorationPading(10));
          adapterOne=new DataKindAdapter(mContext,listAda,R.layout.item_flower_details);
          binding.recycler.setAdapter(adapterOne);
          VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
         binding.ivSc.setOnClickListener(this);
         binding.ivDz.setOnClickListener(this);
         binding.ivBack.setOnClickListener(this);
         adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
             @Override
             public void onItemClick(View view, int position, Object o) {
                 // Only items of type "1" react, and their ct value is used as the image URL.
                 if(listAda.get(position).getType().equals("1")){
                     imageBuilder.setImageUrl(listAda.get(position).getCt());
                     imageDialog.show();
                 }
             }
         });
    }

    /**
     * A value of 1 selects aa_sc1, and any other value selects aa_xq_sc.
     */
    private void showCollection(int sc){
         if(sc==1){
             binding.ivSc.setImageResource(R.mipmap.aa_sc1);
         }else {
             binding.ivSc.setImageResource(R.mipmap.aa_xq_sc);
         }
    }

    /**
     * A value of 1 selects aa_xq_dz, and any other value selects aa_xh1.
     */
    private void showFabulous(int dz){
         if(dz==1){
             binding.ivDz.setImageResource(R.mipmap.aa_xq_dz);
         }else {
             binding.ivDz.setImageResource(R.mipmap.aa_xh1);
         }
    }



    @Override
    public void onClickCallback(View view) {
             switch (view.getId()){
                  case  R.id.iv_back:
                      finish();
                      break;
                 case  R.id.iv_dz:
                     // The like state is only toggled here between 0 and 1 and redrawn; it is not
                     // passed to the presenter.
                     if(is_dz==0){
                         is_dz=1;
                     }else {
                         is_dz=0;
                     }
                       showFabulous(is_dz);
                     break;
                 case  R.id.iv_sc:
                       // The field flips at once, but the icon waits for successSc. For example,
                       // is_sc 0 becomes 1, the presenter stores 1, and about 2 s later
                       // successSc(1) shows aa_sc1.
                       if(is_sc==0){
                           is_sc=1;
                           presenter.setCollection(ob,is_sc);
                       }else {
                           is_sc=0;
                           presenter.setCollection(ob,is_sc);
                       }
                     break;
             }
    }

    @Override
    public void successSc(int sc) {
          // The icon follows the value the presenter reports back.
          showCollection(sc);
    }

    @Override
    public void hideLoading() {
          hideLoadingDialog();
    }
}
