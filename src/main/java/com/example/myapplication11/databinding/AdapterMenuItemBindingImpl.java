/*
 * Finds the button of adapter_menu_item by id and hands it to the parent binding.
 */
package com.example.myapplication11.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.myapplication11.R;

/**
 * The binding of layout/adapter_menu_item: its views, found by id.
 */
public class AdapterMenuItemBindingImpl extends AdapterMenuItemBinding {
  /**
   * Maps the button's id to slot 1, because slot 0 of the bindings array is reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.button, 1);
  }

  public AdapterMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two slots: the root and the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private AdapterMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (BLTextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding, so the binding can be looked up from the view later.
    setRootTag(root);
  }
}
