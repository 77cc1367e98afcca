/*
 * Gives typed access to the one button of adapter_menu_item, a BLTextView. inflate builds the
 * binding without a parent, so an adapter must attach the root itself.
 */
package com.example.myapplication11.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.example.myapplication11.R;

/**
 * Binding of layout/adapter_menu_item, in the form that the data binding compiler generates.
 */
public abstract class AdapterMenuItemBinding extends ViewsBinding {
  @NonNull
  public final BLTextView button;

  protected AdapterMenuItemBinding(Object _bindingComponent, View _root,
      BLTextView button) {
    super(_bindingComponent, _root);
    this.button = button;
  }

  @NonNull
  public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, layout params that would come from a parent are not applied to
    // the root.
    return DataBindingUtil.inflate(inflater, R.layout.adapter_menu_item, null, false);
  }
}
