/*
 * Finds the six views of dialog_update_version by id. The static table gives each id a slot,
 * mapBindings fills an array of those slots, and the private constructor casts slots 1 to 6 into
 * the parent's fields.
 */
package com.example.myapplication11.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.myapplication11.R;

/**
 * The binding of layout/dialog_update_version: its views, found by id.
 */
public class DialogUpdateVersionBindingImpl extends DialogUpdateVersionBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_version, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.iv_cancel, 3);
    sViewsWithIds.put(R.id.tv_sure, 4);
    sViewsWithIds.put(R.id.proBar, 5);
    sViewsWithIds.put(R.id.tv_progress, 6);
  }

  public DialogUpdateVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 7 slots: the root in slot 0, then one slot for each id in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogUpdateVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is cast to ProgressBar, so moving table entries around would fail here with a
    // ClassCastException.
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[5], (TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }
}
