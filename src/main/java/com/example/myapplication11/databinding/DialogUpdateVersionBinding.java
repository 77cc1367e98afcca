/*
 * Gives typed access to the six views of dialog_update_version that carry ids, and inflate builds
 * the binding without a parent. The update dialog drives these fields; for example, it shows
 * proBar and hides tvSure once a download starts.
 */
package com.example.myapplication11.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.example.myapplication11.R;

/**
 * Binding of layout/dialog_update_version, in the form that the data binding compiler generates.
 */
public abstract class DialogUpdateVersionBinding extends ViewsBinding {
  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * The six views arrive in the order of the subclass's slots 1 to 6. proBar is the only one that
   * is not a TextView.
   */
  protected DialogUpdateVersionBinding(Object _bindingComponent, View _root,
      TextView tvVersion, TextView tvContent, TextView ivCancel, TextView tvSure, ProgressBar proBar, TextView tvProgress) {
    super(_bindingComponent, _root);
    this.tvVersion = tvVersion;
    this.tvContent = tvContent;
    this.ivCancel = ivCancel;
    this.tvSure = tvSure;
    this.proBar = proBar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_update_version, null, false);
  }
}
