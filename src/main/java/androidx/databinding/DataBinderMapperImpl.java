package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil loads: it registers each module's
 * mapper (their dependencies are added through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor is package-private; DataBindingUtil creates the instance itself.
   */
  DataBinderMapperImpl() {
    addMapper(new com.solroto.weather.DataBinderMapperImpl());
    addMapper(new com.solroto.clean.DataBinderMapperImpl());
  }
}
