package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It holds the app's mapper; MergedDataBinderMapper adds the
 * mappers from its collectDependencies (the base adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorsatro.driverNTSterminal.DataBinderMapperImpl());
  }
}
