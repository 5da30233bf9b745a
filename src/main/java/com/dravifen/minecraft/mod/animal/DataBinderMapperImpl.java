/*
 * Connects three toolbar layouts to their generated binding classes, one class per screen-size
 * resource folder. `getDataBinder` first turns the layout resource id into a local constant
 * through `INTERNAL_LAYOUT_ID_LOOKUP`. It then compares the root view's tag to pick the folder
 * variant. `getLayoutId` goes the other way, from a tag string to a resource id, through
 * `InnerLayoutIdLookup`. `convertBrIdToString` names binding-variable ids through `InnerBrLookup`,
 * and `collectDependencies` lists the base adapters library's mapper beside this one.
 */
package com.dravifen.minecraft.mod.animal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarBindingImpl;
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarBindingLargeImpl;
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarBindingNormalImpl;
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarBindingSmallImpl;
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarBindingXlargeImpl;
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarEmptyBindingImpl;
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarEmptyBindingLargeImpl;
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarEmptyBindingNormalImpl;
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarEmptyBindingSmallImpl;
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarEmptyBindingXlargeImpl;
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarThisBackBindingImpl;
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarThisBackBindingLargeImpl;
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarThisBackBindingNormalImpl;
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarThisBackBindingSmallImpl;
import com.dravifen.minecraft.mod.animal.databinding.CustomToolbarThisBackBindingXlargeImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because `SparseIntArray.get` returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_CUSTOMTOOLBAR = 1;

  private static final int LAYOUT_CUSTOMTOOLBAREMPTY = 2;

  private static final int LAYOUT_CUSTOMTOOLBARTHISBACK = 3;

  /**
   * Capacity 3 matches the three layouts put in below; a fourth layout would still fit, since the
   * array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_empty, LAYOUT_CUSTOMTOOLBAREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_this_back, LAYOUT_CUSTOMTOOLBARTHISBACK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown `layoutId` yields 0 here, skips the switch and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the resource folder the view was inflated from, so without it no variant can
      // be chosen; this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMTOOLBAR: {
          // Tags have the form "<folder>/<layout>_0", compared as exact strings. For example,
          // "layout-small/custom_toolbar_0" returns `CustomToolbarBindingSmallImpl`. The check
          // order does not matter because no two tags are equal.
          if ("layout-normal/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingNormalImpl(component, view);
          }
          if ("layout-small/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingSmallImpl(component, view);
          }
          if ("layout-xlarge/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingXlargeImpl(component, view);
          }
          if ("layout-large/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingLargeImpl(component, view);
          }
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          // A tag from another layout or an unlisted folder fails loudly rather than binding the
          // wrong class.
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        // Same folder-to-class dispatch as above, for the empty toolbar layout.
        case  LAYOUT_CUSTOMTOOLBAREMPTY: {
          if ("layout/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingImpl(component, view);
          }
          if ("layout-small/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingSmallImpl(component, view);
          }
          if ("layout-xlarge/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingXlargeImpl(component, view);
          }
          if ("layout-normal/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingNormalImpl(component, view);
          }
          if ("layout-large/custom_toolbar_empty_0".equals(tag)) {
            return new CustomToolbarEmptyBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_empty is invalid. Received: " + tag);
        }
        // Same folder-to-class dispatch, for the back-button toolbar layout.
        case  LAYOUT_CUSTOMTOOLBARTHISBACK: {
          if ("layout-normal/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingNormalImpl(component, view);
          }
          if ("layout-xlarge/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingXlargeImpl(component, view);
          }
          if ("layout-small/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingSmallImpl(component, view);
          }
          if ("layout-large/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingLargeImpl(component, view);
          }
          if ("layout/custom_toolbar_this_back_0".equals(tag)) {
            return new CustomToolbarThisBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_this_back is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The array form serves layouts with several root views; a null or empty array returns null
    // before any lookup.
    if (views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root's tag is read and required.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view falls through to
      // null.
      switch (localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is reported as 0, the same "unknown" value an unmatched tag gets below.
    if (tag == null) {
      return 0;
    }
    // All five folder tags of one layout map to the same resource id. For example,
    // "layout-large/custom_toolbar_empty_0" gives `R.layout.custom_toolbar_empty`. Unboxing is
    // guarded by the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The only known id is 0; any other id gets null from the `SparseArray`.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built only when `convertBrIdToString` first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 15 is three layouts times five folder variants.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each layout id is boxed once and the same `Integer` is shared by its five tag keys.
      Integer tmp_layout_custom_toolbar_0 = R.layout.custom_toolbar;
      sKeys.put("layout-normal/custom_toolbar_0", tmp_layout_custom_toolbar_0);
      sKeys.put("layout-small/custom_toolbar_0", tmp_layout_custom_toolbar_0);
      sKeys.put("layout-xlarge/custom_toolbar_0", tmp_layout_custom_toolbar_0);
      sKeys.put("layout-large/custom_toolbar_0", tmp_layout_custom_toolbar_0);
      sKeys.put("layout/custom_toolbar_0", tmp_layout_custom_toolbar_0);
      Integer tmp_layout_custom_toolbar_empty_0 = R.layout.custom_toolbar_empty;
      sKeys.put("layout/custom_toolbar_empty_0", tmp_layout_custom_toolbar_empty_0);
      sKeys.put("layout-small/custom_toolbar_empty_0", tmp_layout_custom_toolbar_empty_0);
      sKeys.put("layout-xlarge/custom_toolbar_empty_0", tmp_layout_custom_toolbar_empty_0);
      sKeys.put("layout-normal/custom_toolbar_empty_0", tmp_layout_custom_toolbar_empty_0);
      sKeys.put("layout-large/custom_toolbar_empty_0", tmp_layout_custom_toolbar_empty_0);
      Integer tmp_layout_custom_toolbar_this_back_0 = R.layout.custom_toolbar_this_back;
      sKeys.put("layout-normal/custom_toolbar_this_back_0", tmp_layout_custom_toolbar_this_back_0);
      sKeys.put("layout-xlarge/custom_toolbar_this_back_0", tmp_layout_custom_toolbar_this_back_0);
      sKeys.put("layout-small/custom_toolbar_this_back_0", tmp_layout_custom_toolbar_this_back_0);
      sKeys.put("layout-large/custom_toolbar_this_back_0", tmp_layout_custom_toolbar_this_back_0);
      sKeys.put("layout/custom_toolbar_this_back_0", tmp_layout_custom_toolbar_this_back_0);
    }
  }
}
