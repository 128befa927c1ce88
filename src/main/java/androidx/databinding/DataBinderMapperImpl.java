package androidx.databinding;

/**
 * The mapper that DataBindingUtil uses: it joins the app's mapper, which brings in its own
 * dependencies (the common module and the library adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new vn.tormerel.app.DataBinderMapperImpl());
  }
}
