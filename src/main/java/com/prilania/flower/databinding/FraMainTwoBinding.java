/*
 * Binds the fra_main_two layout to one object whose final fields hold its eleven views: a frame
 * container, an image, three recycler lists (two of them RecyclerViewAtViewPager2), a status bar
 * view and five text views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fra_main_two, and both bind overloads end in ViewDataBinding.bind with that same
 * layout, where FraMainTwoBindingImpl does the view lookups. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.prilania.flower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.RecyclerViewAtViewPager2;
import com.viterbi.common.widget.view.StatusBarView;
import com.prilania.flower.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView ryAmusing;

  @NonNull
  public final RecyclerViewAtViewPager2 ryLovely;

  @NonNull
  public final RecyclerViewAtViewPager2 rySelected;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvSyTitle;

  @NonNull
  public final TextView tvXh;

  @NonNull
  public final TextView tvYq;

  /**
   * Stores the views the subclass has already located, once each; _localFieldCount goes straight
   * to ViewDataBinding, and FraMainTwoBindingImpl passes 0 because this layout observes nothing.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, ImageView imageView, RecyclerView ryAmusing,
      RecyclerViewAtViewPager2 ryLovely, RecyclerViewAtViewPager2 rySelected,
      StatusBarView statusBarView, TextView tvInfo, TextView tvSc, TextView tvSyTitle, TextView tvXh,
      TextView tvYq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.imageView = imageView;
    this.ryAmusing = ryAmusing;
    this.ryLovely = ryLovely;
    this.rySelected = rySelected;
    this.statusBarView = statusBarView;
    this.tvInfo = tvInfo;
    this.tvSc = tvSc;
    this.tvSyTitle = tvSyTitle;
    this.tvXh = tvXh;
    this.tvYq = tvYq;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
    // attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent
    // layout params and stays detached until the caller adds it somewhere.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fra_main_two; the cast holds only because that layout
    // id resolves to a FraMainTwoBinding subclass.
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
