package androidx.databinding;

/**
 * The app's merged mapper: the app module's mapper, which brings in its dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.soltefen.qwcy.DataBinderMapperImpl());
  }
}
