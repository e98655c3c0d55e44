package android.databinding;

import android.view.View;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.ToolbarBindingImpl;

/**
 * For tests, until the app's merged mapper can join the build (it needs the app's generated
 * mapper, which needs every binding class): the mapper DataBindingUtil loads, knowing the toolbar
 * layout only. Delete this file when src/main/java gets android.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new DataBinderMapper() {
      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.toolbar ? new ToolbarBindingImpl(component, view) : null;
      }

      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
      }

      @Override
      public int getLayoutId(String tag) {
        return 0;
      }

      @Override
      public String convertBrIdToString(int id) {
        return null;
      }
    });
  }
}
