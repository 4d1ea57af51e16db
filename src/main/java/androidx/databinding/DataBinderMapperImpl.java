package androidx.databinding;

/**
 * The data-binding compiler generates this class per app: DataBindingUtil loads it by name, and it
 * adds the app module's mapper, which brings in the library mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.calbedor.xkb.newsclient.DataBinderMapperImpl());
  }
}
