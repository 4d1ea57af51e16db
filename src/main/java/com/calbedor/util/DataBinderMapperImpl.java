/*
 * Turns this module's four dialog layouts into their generated binding classes. A static table
 * maps each Android layout id to a local number from 1 to 4. getDataBinder switches on that number
 * and checks the root view's tag before building the binding, and getLayoutId maps the tag string
 * back to the layout id. The tables are filled in static initialisers and only read afterwards.
 */
package com.calbedor.util;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.util.databinding.UtilDialogAlertBindingImpl;
import com.calbedor.util.databinding.UtilDialogEnterBindingImpl;
import com.calbedor.util.databinding.UtilDialogLoadingBindingImpl;
import com.calbedor.util.databinding.UtilDialogOptionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray returns 0 for an unknown key, which is why the local numbers start at 1: 0
   * means the layout is not one of these four.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  private static final int LAYOUT_UTILDIALOGALERT = 1;

  private static final int LAYOUT_UTILDIALOGENTER = 2;

  private static final int LAYOUT_UTILDIALOGLOADING = 3;

  private static final int LAYOUT_UTILDIALOGOPTION = 4;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.util_dialog_alert, LAYOUT_UTILDIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.util_dialog_enter, LAYOUT_UTILDIALOGENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.util_dialog_loading, LAYOUT_UTILDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.util_dialog_option, LAYOUT_UTILDIALOGOPTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.util_dialog_enter maps to 2, so the tag must equal
    // layout/util_dialog_enter_0 and a UtilDialogEnterBindingImpl is built on the view. A
    // different non-null tag throws IllegalArgumentException, and an unknown layout id returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number the table stores has a case below, and each case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_UTILDIALOGALERT: {
          if ("layout/util_dialog_alert_0".equals(tag)) {
            return new UtilDialogAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for util_dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_UTILDIALOGENTER: {
          if ("layout/util_dialog_enter_0".equals(tag)) {
            return new UtilDialogEnterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for util_dialog_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_UTILDIALOGLOADING: {
          if ("layout/util_dialog_loading_0".equals(tag)) {
            return new UtilDialogLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for util_dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_UTILDIALOGOPTION: {
          if ("layout/util_dialog_option_0".equals(tag)) {
            return new UtilDialogOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for util_dialog_option is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // In the multi-root form the tag is read from the first view only. Even for a known layout
    // with a tag nothing is built, so null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // For example, layout/util_dialog_loading_0 yields the util_dialog_loading layout id, while
    // any other tag, or a null one, yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 3 have names here; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base adapters and com.chad.library mappers are listed. The broadcast module's
    // mapper is not among them; it lists this one instead.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "hint");
      sKeys.put(3, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Library R classes merge into the app's R, so com.calbedor.broadcast.R.layout holds the same ids
      // as the util layouts here.
      sKeys.put("layout/util_dialog_alert_0", com.calbedor.broadcast.R.layout.util_dialog_alert);
      sKeys.put("layout/util_dialog_enter_0", com.calbedor.broadcast.R.layout.util_dialog_enter);
      sKeys.put("layout/util_dialog_loading_0", com.calbedor.broadcast.R.layout.util_dialog_loading);
      sKeys.put("layout/util_dialog_option_0", com.calbedor.broadcast.R.layout.util_dialog_option);
    }
  }
}
