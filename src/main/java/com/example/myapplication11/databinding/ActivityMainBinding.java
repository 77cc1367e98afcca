/*
 * Gives typed access to the four views of activity_main that carry ids. inflate lets
 * DataBindingUtil build the binding, and that binding's constructor fills these fields from the
 * inflated views.
 */
package com.example.myapplication11.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.example.myapplication11.R;

/**
 * Binding of layout/activity_main, in the form that the data binding compiler generates.
 */
public abstract class ActivityMainBinding extends ViewsBinding {
  @NonNull
  public final LinearLayout web;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flBottomBanner;

  @NonNull
  public final RecyclerView rvBottom;

  /**
   * Called by the subclass with the views that mapBindings found, in the order of its id table.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root,
      LinearLayout web, FrameLayout flBanner, FrameLayout flBottomBanner, RecyclerView rvBottom) {
    super(_bindingComponent, _root);
    this.web = web;
    this.flBanner = flBanner;
    this.flBottomBanner = flBottomBanner;
    this.rvBottom = rvBottom;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and attachToParent is false, so the caller must add the binding's root to
    // a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
  }
}
