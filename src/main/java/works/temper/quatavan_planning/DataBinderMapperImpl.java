/*
 * Maps layout ids, view tags and binding-resource ids to data-binding objects for this module, and
 * lists four other mappers it depends on. Its own tables hold no layouts: getDataBinder returns
 * null for every id, getLayoutId returns 0, and only resource id 0 has a name. Any actual binding
 * therefore has to come from the mappers listed in collectDependencies.
 */
package works.temper.quatavan_planning;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
                    // The exception is thrown only when the lookup has a positive value for
                    // layoutId and the view has no tag, because SparseIntArray.get returns 0 for a
                    // missing key.
                    if ((INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) && (view.getTag() == null)) {
                        throw new RuntimeException("view must have a tag");
                    }
            return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
                    // A null or empty array returns null before views[0] is read, which avoids an
                    // index or null error.
                    if(views == null || views.length == 0) {
                        return null;
                    }
                    if ((INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) && (views[0].getTag() == null)) {
                        throw new RuntimeException("view must have a tag");
                    }
            return null;
  }

  @Override
  public int getLayoutId(String tag) {
            if (tag == null) {
                return 0;
            }
            // An unknown tag gives null from the map, which turns into 0, the same result as a
            // null tag.
            Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
            return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
            // Only id 0 is stored, so any other id gives null.
            String tmpVal = InnerBrLookup.sKeys.get(localId);
            return tmpVal;
      }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new works.temper.core.DataBinderMapperImpl());
    result.add(new works.temper.designsystem.DataBinderMapperImpl());
    result.add(new works.temper.quatavan_core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
