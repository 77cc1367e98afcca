/*
 * Maps layout resources to their generated binding classes for four layouts. A static table turns
 * each R.layout id into a local code from 1 to 4. getDataBinder looks up the code, checks that the
 * root view's tag names the matching layout and builds that binding. getLayoutId does the reverse,
 * turning a tag string back into the R.layout id. convertBrIdToString names variable ids.
 * collectDependencies adds the base adapters mapper so its layouts are covered too.
 */
package com.example.myapplication11;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication11.databinding.ActivityMainBindingImpl;
import com.example.myapplication11.databinding.AdapterMenuItemBindingImpl;
import com.example.myapplication11.databinding.DialogMapSelectBindingImpl;
import com.example.myapplication11.databinding.DialogUpdateVersionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADAPTERMENUITEM = 2;

  private static final int LAYOUT_DIALOGMAPSELECT = 3;

  private static final int LAYOUT_DIALOGUPDATEVERSION = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menu_item, LAYOUT_ADAPTERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_select, LAYOUT_DIALOGMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means an unknown layout id, which falls through to the null return below.
    if(localizedLayoutId > 0) {
      // The tag on the inflated root view identifies which layout variant was inflated; a layout
      // with no tag cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must match exactly, e.g. activity_main needs "layout/activity_main_0"; any
          // other tag throws instead of building a binding for the wrong view tree.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMENUITEM: {
          if ("layout/adapter_menu_item_0".equals(tag)) {
            return new AdapterMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAPSELECT: {
          if ("layout/dialog_map_select_0".equals(tag)) {
            return new DialogMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEVERSION: {
          if ("layout/dialog_update_version_0".equals(tag)) {
            return new DialogUpdateVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
        }
      }
    }
    // Returned for any layout id not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the four layouts is built from several roots, so even a known id with a tagged first
    // view returns null; only a missing tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag, so the result is 0. For example,
    // "layout/dialog_map_select_0" gives R.layout.dialog_map_select.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the base adapters mapper so layouts it knows are also resolved.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 matches BR._all.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_main_0", com.example.myapplication11.R.layout.activity_main);
      sKeys.put("layout/adapter_menu_item_0", com.example.myapplication11.R.layout.adapter_menu_item);
      sKeys.put("layout/dialog_map_select_0", com.example.myapplication11.R.layout.dialog_map_select);
      sKeys.put("layout/dialog_update_version_0", com.example.myapplication11.R.layout.dialog_update_version);
    }
  }
}
