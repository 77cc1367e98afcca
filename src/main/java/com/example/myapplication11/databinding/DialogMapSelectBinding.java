/*
 * Gives typed access to the four text views of dialog_map_select: three rows for map apps and a
 * cancel row. The map dialog shows or hides these rows to match the installed apps. inflate builds
 * the binding without a parent.
 */
package com.example.myapplication11.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.example.myapplication11.R;

/**
 * Binding of layout/dialog_map_select, in the form that the data binding compiler generates.
 */
public abstract class DialogMapSelectBinding extends ViewsBinding {
  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvGaode;

  @NonNull
  public final TextView tvTengxun;

  @NonNull
  public final TextView tvCancel;

  /**
   * The fields are set in the same order as the subclass's slots 1 to 4.
   */
  protected DialogMapSelectBinding(Object _bindingComponent, View _root,
      TextView tvBaidu, TextView tvGaode, TextView tvTengxun, TextView tvCancel) {
    super(_bindingComponent, _root);
    this.tvBaidu = tvBaidu;
    this.tvGaode = tvGaode;
    this.tvTengxun = tvTengxun;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_map_select, null, false);
  }
}
