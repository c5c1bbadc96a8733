/*
 * Combines the generated binding mappers of every module into one mapper. The constructor
 * registers each module's mapper in a fixed order, and the merged base class answers each layout
 * or binding lookup from the registered mappers. Layouts of a module whose mapper is not added
 * here cannot be resolved through this mapper.
 */
package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil uses: merges the mapper of every module, starting with the
 * application module; each module's dependencies are added with it, each mapper once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.sydevex.application.DataBinderMapperImpl());
    // This library mapper has no layouts of its own, and its collectDependencies brings in the
    // base adapters mapper.
    addMapper(new com.chad.library.DataBinderMapperImpl());
    addMapper(new com.sydevex.baseframework.DataBinderMapperImpl());
    addMapper(new com.sydevex.browser.DataBinderMapperImpl());
    addMapper(new com.sydevex.healthactivity.DataBinderMapperImpl());
    addMapper(new com.sydevex.healthdevices.DataBinderMapperImpl());
    addMapper(new com.sydevex.healthdict.DataBinderMapperImpl());
    addMapper(new com.sydevex.healthsign.DataBinderMapperImpl());
    addMapper(new com.sydevex.healthtask.DataBinderMapperImpl());
    addMapper(new com.sydevex.instantmessage.DataBinderMapperImpl());
    addMapper(new com.sydevex.livevideo.DataBinderMapperImpl());
    addMapper(new com.sydevex.login.DataBinderMapperImpl());
    addMapper(new com.sydevex.musicplayer.DataBinderMapperImpl());
    addMapper(new com.sydevex.other.DataBinderMapperImpl());
    addMapper(new com.sydevex.report.DataBinderMapperImpl());
    addMapper(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    addMapper(new com.sydevex.smartdoctor.DataBinderMapperImpl());
    addMapper(new com.sydevex.sport.DataBinderMapperImpl());
  }
}
