package android.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: the app module's mapper and, through its
 * collectDependencies, those of the SDK and the adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.jaldevio.sdk.baselineapp.DataBinderMapperImpl());
  }
}
