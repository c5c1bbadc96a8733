package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil uses: merges the mapper of every module, starting with the
 * application module; each module's dependencies are added with it, each mapper once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.chad.library.DataBinderMapperImpl());
    addMapper(new com.sydevex.baseframework.DataBinderMapperImpl());
  }
}
