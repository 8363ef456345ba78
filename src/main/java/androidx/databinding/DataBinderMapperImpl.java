package androidx.databinding;

/**
 * What the data-binding compiler generates for this app: the mapper DataBindingUtil starts from,
 * joining the app's own mapper (which brings in the library adapters' mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.seldavan.enecoapp.DataBinderMapperImpl());
  }
}
