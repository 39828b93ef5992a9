package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates. A real build generates it; here it is
 * kept by hand like the app's own generated binding classes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alteto.accented.DataBinderMapperImpl());
  }
}
