/*
 * Finds the views of activity_main by id. The static table gives each id its slot in the array
 * that mapBindings fills, and the private constructor casts each slot to the field type that the
 * parent expects.
 */
package com.example.myapplication11.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.example.myapplication11.R;

/**
 * The binding of layout/activity_main: its views, found by id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.web, 1);
    sViewsWithIds.put(R.id.fl_banner, 2);
    sViewsWithIds.put(R.id.fl_bottom_banner, 3);
    sViewsWithIds.put(R.id.rvBottom, 4);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 slots: slot 0 holds the root, and slots 1 to 4 hold the ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[3], (RecyclerView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding, so the binding can be found again from the view.
    setRootTag(root);
  }
}
