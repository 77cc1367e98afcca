/*
 * Finds the four text views of dialog_map_select by id. Each id gets a slot in the array that
 * mapBindings fills, and the private constructor casts slots 1 to 4 into the parent's fields.
 */
package com.example.myapplication11.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.myapplication11.R;

/**
 * The binding of layout/dialog_map_select: its views, found by id.
 */
public class DialogMapSelectBindingImpl extends DialogMapSelectBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvBaidu, 1);
    sViewsWithIds.put(R.id.tvGaode, 2);
    sViewsWithIds.put(R.id.tvTengxun, 3);
    sViewsWithIds.put(R.id.tvCancel, 4);
  }

  public DialogMapSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 slots, one more than the number of ids, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogMapSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Lets the root view lead back to this binding.
    setRootTag(root);
  }
}
