package androidx.databinding;

// Library-level mapper that DataBindingUtil loads: collects this module's mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telnedex.evmerel.DataBinderMapperImpl());
  }
}
